/*
 * Declares one method through which an implementer supplies an AtakBroadcast documented intent
 * filter.
 */
package ktak.plugin

import com.atakmap.android.ipc.AtakBroadcast

interface HasDocumentedIntentFilter {
    fun intentFilter(): AtakBroadcast.DocumentedIntentFilter
}
