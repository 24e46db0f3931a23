/*
 * A component that can also send an application message, answering whether sending succeeded.
 */
package client;

import component.IComponent;

import lac.cnclib.sddl.message.ApplicationMessage;

public interface IConnection extends IComponent<Object, Object> {

	boolean sendMessage(ApplicationMessage message);
}
