// Stand-in for the host app's map view.
package com.atakmap.android.maps

import android.content.Context

class MapView(val context: Context) {
    init {
        mapView = this
    }

    companion object {
        private lateinit var mapView: MapView

        /**
         * Throws until a MapView is built, as the field is lateinit, whereas ATAK returns its
         * static field, null then.
         */
        fun getMapView() = mapView
    }
}
