package ktak.core

/**
 * Both contexts, for subclasses of TakPlugin.
 */
class TakContexts(val pluginContext: PluginContext, val appContext: AppContext)
