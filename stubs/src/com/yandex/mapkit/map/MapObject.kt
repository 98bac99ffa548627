// Stand-in for Yandex MapKit's map objects (com.yandex.mapkit.map): placemarks and collections
// kept in memory, with tap listeners. Nothing is drawn; tap(point) sends a tap to an object's
// listeners the way a touch on the map would.
package com.yandex.mapkit.map

import android.graphics.PointF
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

open class MapObject internal constructor(internal val map: Map) {
    var userData: Any? = null
    var isVisible: Boolean = true

    /** The collection holding this object; null for the map's root collection. */
    var parent: MapObjectCollection? = null
        internal set

    private val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(listener: MapObjectTapListener) {
        if (listener !in tapListeners) tapListeners += listener
    }

    fun removeTapListener(listener: MapObjectTapListener) {
        tapListeners -= listener
    }

    /**
     * A tap at [point]: the object's listeners are asked first, then those of the collections
     * holding it, until one handles it. Returns whether one did.
     */
    fun tap(point: Point): Boolean {
        if (tapListeners.toList().any { it.onMapObjectTap(this, point) }) return true
        var collection = parent
        while (collection != null) {
            if (collection.tapListenersFor(this, point)) return true
            collection = collection.parent
        }
        return false
    }

    internal fun tapListenersFor(target: MapObject, point: Point): Boolean =
        tapListeners.toList().any { it.onMapObjectTap(target, point) }
}

class IconStyle {
    var anchor: PointF? = null
        private set

    fun setAnchor(anchor: PointF): IconStyle = apply { this.anchor = anchor }
}

class PlacemarkMapObject internal constructor(map: Map) : MapObject(map) {
    var geometry: Point = Point(0.0, 0.0)

    var icon: ImageProvider? = null
        private set
    var iconStyle: IconStyle = IconStyle()
        private set
    var view: ViewProvider? = null
        private set

    fun setIcon(image: ImageProvider) {
        icon = image
        view = null
    }

    fun setIcon(image: ImageProvider, style: IconStyle) {
        setIcon(image)
        iconStyle = style
    }

    fun setIconStyle(style: IconStyle) {
        iconStyle = style
    }

    fun setView(view: ViewProvider) {
        this.view = view
        icon = null
    }

    fun setView(view: ViewProvider, style: IconStyle) {
        setView(view)
        iconStyle = style
    }
}

open class MapObjectCollection internal constructor(map: Map) : MapObject(map) {
    private val children = mutableListOf<MapObject>()

    /** The objects in this collection, in the order they were added. */
    val objects: List<MapObject>
        get() = children.toList()

    fun addPlacemark(): PlacemarkMapObject = add(PlacemarkMapObject(map))

    fun addCollection(): MapObjectCollection = add(MapObjectCollection(map))

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener): ClusterizedPlacemarkCollection =
        add(ClusterizedPlacemarkCollection(map, clusterListener)).also { map.clusterizedCollections += it }

    fun remove(mapObject: MapObject) {
        if (children.remove(mapObject)) detach(mapObject)
    }

    open fun clear() {
        val removed = children.toList()
        children.clear()
        removed.forEach(::detach)
    }

    private fun <T : MapObject> add(child: T): T {
        child.parent = this
        children += child
        return child
    }

    private fun detach(mapObject: MapObject) {
        mapObject.parent = null
        if (mapObject is ClusterizedPlacemarkCollection) map.clusterizedCollections -= mapObject
    }
}
