// Stand-in for the host app's broadcasts: the filter is a real IntentFilter.
package com.atakmap.android.ipc

import android.content.IntentFilter

class AtakBroadcast {
    class DocumentedIntentFilter(action: String) : IntentFilter(action)
}
