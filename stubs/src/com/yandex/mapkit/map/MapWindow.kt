// Stand-in for Yandex MapKit's map window (com.yandex.mapkit.map.MapWindow): the size of the map
// view, its focus rect, and conversions between map points and screen pixels.
package com.yandex.mapkit.map

import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point

class MapWindow internal constructor() {
    val map: Map = Map(this)

    private var width = 0
    private var height = 0
    private val sizeChangedListeners = mutableListOf<SizeChangedListener>()

    /** The part of the window that camera positions are fitted into; null means the whole window. */
    var focusRect: ScreenRect? = null
        private set

    fun setFocusRect(rect: ScreenRect?) {
        focusRect = rect
    }

    fun width(): Int = width

    fun height(): Int = height

    fun addSizeChangedListener(listener: SizeChangedListener) {
        if (listener !in sizeChangedListeners) sizeChangedListeners += listener
    }

    fun removeSizeChangedListener(listener: SizeChangedListener) {
        sizeChangedListeners -= listener
    }

    val focusRegion: VisibleRegion
        get() {
            val rect = focusRect ?: ScreenRect(
                ScreenPoint(0f, 0f),
                ScreenPoint(width.toFloat(), height.toFloat())
            )
            return VisibleRegion(
                topLeft = map.screenToWorld(rect.topLeft),
                topRight = map.screenToWorld(ScreenPoint(rect.bottomRight.x, rect.topLeft.y)),
                bottomLeft = map.screenToWorld(ScreenPoint(rect.topLeft.x, rect.bottomRight.y)),
                bottomRight = map.screenToWorld(rect.bottomRight),
            )
        }

    fun worldToScreen(worldPoint: Point): ScreenPoint? = map.worldToScreen(worldPoint)

    fun screenToWorld(screenPoint: ScreenPoint): Point? = map.screenToWorld(screenPoint)

    internal fun setSize(width: Int, height: Int) {
        if (width == this.width && height == this.height) return
        this.width = width
        this.height = height
        sizeChangedListeners.toList().forEach { it.onMapWindowSizeChanged(this, width, height) }
    }

    /** Size of the focus area; a window not laid out yet counts as one 256 px tile. */
    internal fun focusSize(): Pair<Double, Double> {
        val rect = focusRect
        val w = rect?.let { it.bottomRight.x - it.topLeft.x } ?: width.toFloat()
        val h = rect?.let { it.bottomRight.y - it.topLeft.y } ?: height.toFloat()
        return (if (w > 0) w.toDouble() else 256.0) to (if (h > 0) h.toDouble() else 256.0)
    }

    internal fun focusCenter(): Pair<Double, Double> {
        val rect = focusRect
        return if (rect != null) {
            (rect.topLeft.x + rect.bottomRight.x) / 2.0 to (rect.topLeft.y + rect.bottomRight.y) / 2.0
        } else {
            width / 2.0 to height / 2.0
        }
    }
}
