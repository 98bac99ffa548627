// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry here serves: no map tiles, no
// network. Only the members the app calls: initialization and the start/stop of the map engine.
package com.yandex.mapkit

import android.content.Context

/** The map engine: started and stopped with the screens that show a map. */
class MapKit internal constructor() {
    /** True between onStart and onStop. */
    var isStarted: Boolean = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }
}

object MapKitFactory {
    private var instance: MapKit? = null

    /** Must come before a map view is inflated; calling it again keeps the first engine. */
    @JvmStatic
    fun initialize(context: Context) {
        if (instance == null) instance = MapKit()
    }

    @JvmStatic
    fun getInstance(): MapKit =
        checkNotNull(instance) { "MapKitFactory.initialize must be called before getInstance" }
}
