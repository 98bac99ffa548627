// Stand-in for Yandex MapKit's camera animation (com.yandex.mapkit.Animation): the stand-in map
// moves its camera at once, so the type and duration are only kept.
package com.yandex.mapkit

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
