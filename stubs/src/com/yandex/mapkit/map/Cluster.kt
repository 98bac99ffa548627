// Stand-in for Yandex MapKit's clustering (com.yandex.mapkit.map): a placemark collection that
// groups placemarks lying within a pixel radius of each other at the current zoom into clusters.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import kotlin.math.hypot

fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

fun interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

class Cluster internal constructor(
    /** The placemark standing for the cluster on the map, at its first placemark's position. */
    val appearance: PlacemarkMapObject,
    val placemarks: List<PlacemarkMapObject>,
) {
    private val tapListeners = mutableListOf<ClusterTapListener>()

    val size: Int
        get() = placemarks.size

    fun addClusterTapListener(listener: ClusterTapListener) {
        if (listener !in tapListeners) tapListeners += listener
    }

    fun removeClusterTapListener(listener: ClusterTapListener) {
        tapListeners -= listener
    }

    /** A tap on the cluster's appearance: returns whether a listener handled it. */
    fun tap(): Boolean = tapListeners.toList().any { it.onClusterTap(this) }
}

class ClusterizedPlacemarkCollection internal constructor(
    map: Map,
    private val clusterListener: ClusterListener,
) : MapObjectCollection(map) {
    private var clusterRadius: Double? = null
    private var minZoom = 0

    /** The clusters made by the last clustering. */
    var clusters: List<Cluster> = emptyList()
        private set

    /**
     * Groups the placemarks: each one not yet grouped takes every other one within [clusterRadius]
     * pixels of it; groups of two or more become clusters, told to the cluster listener. At zoom
     * [minZoom] and above nothing is grouped. Camera moves group again with the same values.
     */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        this.clusterRadius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    override fun clear() {
        super.clear()
        clusters = emptyList()
    }

    internal fun recluster() {
        val radius = clusterRadius ?: return
        val placemarks = objects.filterIsInstance<PlacemarkMapObject>()
        placemarks.forEach { it.isVisible = true }
        val zoom = map.cameraPosition.zoom
        if (zoom >= minZoom) {
            clusters = emptyList()
            return
        }
        val positions = placemarks.associateWith { Map.worldPixels(it.geometry, zoom) }
        val left = placemarks.toMutableList()
        val made = mutableListOf<Cluster>()
        while (left.isNotEmpty()) {
            val first = left.removeAt(0)
            val (x, y) = positions.getValue(first)
            val group = listOf(first) + left.filter {
                val (ox, oy) = positions.getValue(it)
                hypot(ox - x, oy - y) <= radius
            }
            left -= group.toSet()
            if (group.size > 1) {
                group.forEach { it.isVisible = false }
                val appearance = PlacemarkMapObject(map).apply {
                    geometry = Point(first.geometry.latitude, first.geometry.longitude)
                    parent = this@ClusterizedPlacemarkCollection
                }
                made += Cluster(appearance, group)
            }
        }
        clusters = made
        made.forEach { clusterListener.onClusterAdded(it) }
    }
}
