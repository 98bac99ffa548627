// Stand-in for Yandex MapKit's camera (com.yandex.mapkit.map): position, update reason and the
// listener told of camera moves.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class CameraPosition(
    val target: Point,
    val zoom: Float,
    val azimuth: Float,
    val tilt: Float,
)

enum class CameraUpdateReason { GESTURES, APPLICATION }

fun interface CameraListener {
    fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    )
}

fun interface SizeChangedListener {
    fun onMapWindowSizeChanged(window: MapWindow, width: Int, height: Int)
}

/** The four corners of the visible map area. */
class VisibleRegion(
    val topLeft: Point,
    val topRight: Point,
    val bottomLeft: Point,
    val bottomRight: Point,
)
