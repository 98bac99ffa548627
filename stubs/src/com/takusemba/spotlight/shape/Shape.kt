// Stand-in for Spotlight's target shapes (com.takusemba.spotlight.shape), which no registry here
// serves: the hole cut into the overlay around a target's anchor.
package com.takusemba.spotlight.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator

interface Shape {
    /** How long the shape takes to open, in milliseconds. */
    val duration: Long

    /** How the shape opens over its duration; null means evenly. */
    val interpolator: TimeInterpolator?

    /** Draws the shape around [point]; [value] runs from 0 (closed) to 1 (open). */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}

class Circle(
    private val radius: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator? = DecelerateInterpolator(2f),
) : Shape {
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        canvas.drawCircle(point.x, point.y, radius * value, paint)
    }
}

class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float = 0f,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator? = DecelerateInterpolator(2f),
) : Shape {
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        val halfWidth = width / 2 * value
        val halfHeight = height / 2 * value
        val rect = RectF(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}

internal const val DEFAULT_DURATION = 500L
