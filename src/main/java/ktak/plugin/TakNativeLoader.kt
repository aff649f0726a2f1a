/*
 * Loads native libraries by absolute path from the plugin package's own native library directory.
 * init must be called first to cache that directory under a lock, and loadLibrary then builds the
 * platform file name and loads that file.
 */
package ktak.plugin

import android.annotation.SuppressLint
import java.io.File
import ktak.core.PluginContext
import timber.log.Timber

object TakNativeLoader {
    private var nativeLibraryDir: String? = null

    @Synchronized
    fun init(pluginContext: PluginContext) {
        // Only the first successful call queries the package manager; later calls return at once.
        if (nativeLibraryDir == null) {
            try {
                val applicationInfo = pluginContext.packageManager.getApplicationInfo(
                    /* packageName = */pluginContext.packageName,
                    /* flags = */0,
                )
                nativeLibraryDir = applicationInfo.nativeLibraryDir
            } catch (e: Exception) {
                Timber.e(e)
                // The failure is logged, then rethrown as IllegalStateException, leaving the
                // directory null so a later call can retry.
                error("Native library loading will fail, unable to grab the nativeLibraryDir from ${pluginContext.packageName}")
            }
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    fun loadLibrary(name: String) {
        nativeLibraryDir?.let { libraryDir ->
            val file = File(libraryDir, System.mapLibraryName(name))
            if (file.exists()) {
                System.load(file.absolutePath)
            } else {
                error("Library file $file doesn't exist, can't load!")
            }
        } ?: error("NativeLoader not initialized")
    }
}
