/*
 * Base plugin class that, on construction, builds plugin and app contexts from the given service
 * controller and the global MapView. Subclasses may supply a Timber tree, which is planted on
 * start and uprooted on stop.
 */
package ktak.plugin

import com.atakmap.android.maps.MapView
import gov.tak.api.plugin.IPlugin
import gov.tak.api.plugin.IServiceController
import ktak.core.AppContext
import ktak.core.PluginContext
import ktak.core.TakContexts
import timber.log.Timber

abstract class TakPlugin(
    serviceController: IServiceController
) : IPlugin {
    protected val mapView: MapView = MapView.getMapView()
    protected val pluginContext = PluginContext(
        serviceController = serviceController
    )
    /**
     * Relies on mapView being set above, since property initializers run in declaration order.
     */
    protected val appContext = AppContext(mapView)
    protected val contexts = TakContexts(pluginContext = pluginContext, appContext = appContext)
    /**
     * Null by default, so no logging tree is installed unless a subclass overrides this.
     */
    protected open val timberTree: Timber.Tree? = null

    override fun onStart() {
        timberTree?.let {
            Timber.plant(it)
        }
    }

    override fun onStop() {
        timberTree?.let {
            Timber.uproot(it)
        }
    }
}
