/*
 * Loads component jars on Android. It reads the jar's manifest, builds a DexClassLoader for the
 * jar, hands that loader to the class-loader manager and records the component in the repository
 * without its bytes. Persistence goes through an AndroidDataBaseHelper built from the given
 * Context. The Context's cache directory is both the dex output directory and the base for
 * relative file paths.
 */
package client.android;

import android.content.Context;

import client.ClientAdaptionService;
import client.IConnection;

import component.AbstractComponentWrapper;
import component.IComponent;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.jar.Attributes;

import utils.Utils;

public class AndroidClientAdaptionService extends ClientAdaptionService {

    protected final Context context;

    public AndroidClientAdaptionService(
        IConnection connection,
        Map<String, Class<? extends AbstractComponentWrapper<? extends IComponent<?, ?>, ?, ?>>>
            wrapperMapper, UUID id, Context context) {
        super(connection, wrapperMapper, id, new AndroidDataBaseHelper(context));

        this.context = context;
    }

    @Override
    public void loadNewJar(String jarName, boolean enabledJar) throws Throwable {
        File file = new File(jarName);

        Attributes attribute = Utils.getManifest(file);
        String componentVersion = attribute.getValue("Component-Version");
        String componentName = attribute.getValue("Component-Name");
        String componentClass = attribute.getValue("Component-Class");
        String dexLocation = attribute.getValue("Dex-Location");

        // Only the presence of Dex-Location is checked and its value is unused here; a missing
        // Dex-Location and missing name, class or version entries raise different exceptions.
        if (dexLocation != null) {
            if (componentClass != null && componentName != null && componentVersion != null) {
                // The parent loader is this class's own loader, and the native library path is
                // null.
                DexClassLoader classLoader = new DexClassLoader(file.getAbsolutePath(),
                        context.getCacheDir().getAbsolutePath(), null, getClass().getClassLoader());
                classLoaderManager.addClassLoader(componentName, componentClass, componentVersion,
                        classLoader, enabledJar);
                // false records only the jar path, not its contents.
                repository.addComponent(componentName, componentClass, jarName, false);
            } else
                throw new Exception("Manifest malformed!");
        } else
            throw new Exception(jarName + " is NOT an Android component!");

    }

	@Override
	protected String getCompleteFilePath(final String filePath) {
		// Example: "lib/a.jar" becomes the cache directory path plus "/lib/a.jar", while
		// "/sdcard/a.jar" is returned unchanged.
		if (!filePath.startsWith("/"))
			return context.getCacheDir().getAbsolutePath() + "/" + filePath;
		return filePath;
	}
}
