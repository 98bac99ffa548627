package ru.dorretro.core.ui.extensions

import android.graphics.Point
import android.view.View

/**
 * The view's top-left corner in screen coordinates; (0, 0) until the view is laid out and
 * attached.
 */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}
