/*
 * Runs plugin helpers under Robolectric, with the host played by a fake service controller. One
 * test checks that a plugin's tree is planted on start and removed on stop. Another checks that
 * the native loader refuses to load before init and refuses a package the platform cannot resolve.
 * A third checks how a drop-down pane's key is built from its type.
 */
package ktak.plugin

import android.content.Context
import android.content.ContextWrapper
import com.atak.plugins.impl.PluginContextProvider
import com.atakmap.android.dropdown.DropDownReceiver
import com.atakmap.android.maps.MapView
import gov.tak.api.plugin.IServiceController
import java.io.File
import ktak.core.PluginContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/**
 * The example plugin: it logs through a tree while it runs.
 */
class ExamplePlugin(serviceController: IServiceController) : TakPlugin(serviceController) {
    override val timberTree = Timber.DebugTree()
}

class Pane : DropDownReceiver()

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val app = RuntimeEnvironment.getApplication()

    // Plays the host's service controller.
    private fun host(context: Context) = object : IServiceController {
        // Any requested class other than PluginContextProvider fails this cast.
        override fun <T> getService(serviceClass: Class<T>): T = serviceClass.cast(PluginContextProvider { context })
    }

    private fun fails(block: () -> Unit) = assertThrows(IllegalStateException::class.java, block)

    @Test
    fun pluginJob() {
        // The stub stores each new MapView as the instance getMapView returns.
        MapView(app)
        val plugin = ExamplePlugin(host(app))
        plugin.onStart()
        // Counts trees across all of Timber, so a tree left by another test would break this.
        assertEquals(1, Timber.treeCount)
        plugin.onStop()
        assertEquals(0, Timber.treeCount)
    }

    @Test
    fun nativeLoaderJob() {
        fails { TakNativeLoader.loadLibrary("syslookup") }
        val unknown = object : ContextWrapper(app) { override fun getPackageName() = "no.such" }
        fails { TakNativeLoader.init(PluginContext(host(unknown))) }
        // The running JDK's lib folder is expected to hold libsyslookup.so.
        val dir = File(System.getProperty("java.home"), "lib").canonicalFile
        app.applicationInfo.nativeLibraryDir = dir.path
        TakNativeLoader.init(PluginContext(host(app)))
        TakNativeLoader.loadLibrary("syslookup")
        // /proc/self/maps lists the files mapped into this process, so the path proves the library
        // was loaded from that folder, on Linux only.
        assertTrue(File("/proc/self/maps").readText().contains("$dir/libsyslookup.so"))
        fails { TakNativeLoader.loadLibrary("absent") }
    }

    @Test
    fun dropDownKeyJob() {
        class LocalPane : DropDownReceiver()
        // A top-level class gives its qualified name, while a local class has none and gives its
        // simple name.
        assertEquals("ktak.plugin.Pane", associationKey<Pane>())
        assertEquals("LocalPane", associationKey<LocalPane>())
    }
}
