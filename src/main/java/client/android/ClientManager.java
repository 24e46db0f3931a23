/*
 * Android variant of the client manager: it passes the connection to the base class, then sets its
 * adaptation manager to an AndroidClientAdaptionService built from the wrapper map, local ID and
 * Context.
 */
package client.android;

import android.content.Context;

import component.AbstractComponentWrapper;
import component.IComponent;

import java.util.Map;
import java.util.UUID;

import lac.cnclib.net.NodeConnection;

public class ClientManager extends client.ClientManager {

    public ClientManager(Map<String, Class<? extends AbstractComponentWrapper<? extends IComponent<?, ?>, ?, ?>>> wrapperMapper, NodeConnection connection, UUID localID, Context context) {
        super(connection);

        this.adaptationManager = new AndroidClientAdaptionService(this.connection, wrapperMapper, localID, context);
    }
}
