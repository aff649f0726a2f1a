package ktak.core

import android.content.ContextWrapper
import com.atakmap.android.maps.MapView

/**
 * The host app's context, read from the map view.
 */
class AppContext(mapView: MapView) : ContextWrapper(mapView.context)
