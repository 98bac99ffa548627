// Stand-in for Yandex MapKit's screen coordinates (com.yandex.mapkit.ScreenPoint, ScreenRect), in
// pixels of the map view.
package com.yandex.mapkit

data class ScreenPoint(val x: Float, val y: Float)

data class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
