// Stand-in for the host app's service that hands a plugin its context.
package com.atak.plugins.impl

import android.content.Context

fun interface PluginContextProvider {
    fun getPluginContext(): Context
}
