package ktak.core

import android.content.ContextWrapper
import com.atak.plugins.impl.PluginContextProvider
import gov.tak.api.plugin.IServiceController

/**
 * The plugin's own context, as the host hands it over through its service controller.
 */
class PluginContext(serviceController: IServiceController) : ContextWrapper(
    serviceController.getService(PluginContextProvider::class.java).getPluginContext()
)
