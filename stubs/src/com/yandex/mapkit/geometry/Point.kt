// Stand-in for Yandex MapKit's geometry (com.yandex.mapkit.geometry): a point, a box and the
// geometry a camera position is fitted to.
package com.yandex.mapkit.geometry

import kotlin.math.max
import kotlin.math.min

data class Point(val latitude: Double, val longitude: Double)

/** The corners may be given in either order: the box spans both. */
class BoundingBox(southWest: Point, northEast: Point) {
    val southWest: Point = Point(
        min(southWest.latitude, northEast.latitude),
        min(southWest.longitude, northEast.longitude)
    )
    val northEast: Point = Point(
        max(southWest.latitude, northEast.latitude),
        max(southWest.longitude, northEast.longitude)
    )
}

class Geometry private constructor(val boundingBox: BoundingBox) {
    companion object {
        @JvmStatic
        fun fromBoundingBox(boundingBox: BoundingBox): Geometry = Geometry(boundingBox)
    }
}
