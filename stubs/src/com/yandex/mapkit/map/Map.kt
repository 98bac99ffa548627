// Stand-in for Yandex MapKit's map (com.yandex.mapkit.map.Map): keeps the camera position and the
// map objects it is given; a move sets the camera at once and tells the camera listeners. Screen
// projection is plain Web Mercator around the camera target (azimuth and tilt are kept, not drawn).
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class Map internal constructor(private val window: MapWindow) {

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 1f, 0f, 0f)
        private set

    val mapObjects: MapObjectCollection = MapObjectCollection(this)

    var isScrollGesturesEnabled: Boolean = true
    var isRotateGesturesEnabled: Boolean = true
    var isZoomGesturesEnabled: Boolean = true

    private val cameraListeners = mutableListOf<CameraListener>()
    internal val clusterizedCollections = mutableListOf<ClusterizedPlacemarkCollection>()

    /**
     * Listeners are held strongly in this stub, unlike MapKit, which keeps only a weak reference.
     * Here a listener that nothing else references keeps being called; in MapKit it can be
     * collected and stop hearing camera moves.
     */
    fun addCameraListener(listener: CameraListener) {
        if (listener !in cameraListeners) cameraListeners += listener
    }

    fun removeCameraListener(listener: CameraListener) {
        cameraListeners -= listener
    }

    fun move(cameraPosition: CameraPosition) {
        move(cameraPosition, null, null)
    }

    /**
     * The animation is ignored in this stub, unlike MapKit, which moves the camera over the
     * animation's duration and reports steps with finished false. Here each camera listener gets a
     * single call with finished true.
     */
    fun move(cameraPosition: CameraPosition, animation: Animation?, cameraCallback: CameraCallback?) {
        this.cameraPosition = CameraPosition(
            cameraPosition.target,
            cameraPosition.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM),
            cameraPosition.azimuth,
            cameraPosition.tilt
        )
        clusterizedCollections.forEach { it.recluster() }
        cameraListeners.toList().forEach {
            it.onCameraPositionChanged(this, this.cameraPosition, CameraUpdateReason.APPLICATION, true)
        }
        cameraCallback?.onMoveFinished(true)
    }

    /** The camera position that shows the whole geometry inside the focus rect (or the window). */
    fun cameraPosition(geometry: Geometry): CameraPosition {
        val box = geometry.boundingBox
        val (swX, swY) = worldPixels(box.southWest, 0f)
        val (neX, neY) = worldPixels(box.northEast, 0f)
        val (areaWidth, areaHeight) = window.focusSize()
        val spanX = abs(neX - swX)
        val spanY = abs(neY - swY)
        val zoom = if (spanX < 1e-9 && spanY < 1e-9) {
            DEFAULT_POINT_ZOOM
        } else {
            log2(min(areaWidth / max(spanX, 1e-9), areaHeight / max(spanY, 1e-9))).toFloat()
        }.coerceIn(MIN_ZOOM, MAX_ZOOM)
        val target = pointAt((swX + neX) / 2, (swY + neY) / 2, 0f)
        return CameraPosition(target, zoom, 0f, 0f)
    }

    internal fun worldToScreen(point: Point): ScreenPoint {
        val zoom = cameraPosition.zoom
        val (x, y) = worldPixels(point, zoom)
        val (cx, cy) = worldPixels(cameraPosition.target, zoom)
        val (fx, fy) = window.focusCenter()
        return ScreenPoint((x - cx + fx).toFloat(), (y - cy + fy).toFloat())
    }

    internal fun screenToWorld(screenPoint: ScreenPoint): Point {
        val zoom = cameraPosition.zoom
        val (cx, cy) = worldPixels(cameraPosition.target, zoom)
        val (fx, fy) = window.focusCenter()
        return pointAt(screenPoint.x - fx + cx, screenPoint.y - fy + cy, zoom)
    }

    internal companion object {
        const val MIN_ZOOM = 0f
        const val MAX_ZOOM = 21f
        private const val DEFAULT_POINT_ZOOM = 17f
        private const val TILE_SIZE = 256.0

        private fun worldSize(zoom: Float): Double = TILE_SIZE * 2.0.pow(zoom.toDouble())

        /** Web Mercator pixel coordinates of a point at a zoom. */
        fun worldPixels(point: Point, zoom: Float): Pair<Double, Double> {
            val size = worldSize(zoom)
            val lat = point.latitude.coerceIn(-85.0511, 85.0511) * PI / 180
            val x = (point.longitude + 180) / 360 * size
            val y = (1 - ln((1 + sin(lat)) / (1 - sin(lat))) / (2 * PI)) / 2 * size
            return x to y
        }

        fun pointAt(x: Double, y: Double, zoom: Float): Point {
            val size = worldSize(zoom)
            val longitude = x / size * 360 - 180
            val n = PI * (1 - 2 * y / size)
            val latitude = atan((exp(n) - exp(-n)) / 2) * 180 / PI
            return Point(latitude, longitude)
        }
    }
}
