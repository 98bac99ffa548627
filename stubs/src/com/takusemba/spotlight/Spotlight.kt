// Stand-in for Spotlight (com.takusemba.spotlight.Spotlight), the on-screen tutorial overlay: a
// view over the activity's window dims the screen in the background colour, cuts the current
// target's shape out at its anchor and shows the target's overlay view. start shows the first
// target, next moves to the following one (finishing after the last), finish removes the overlay.
package com.takusemba.spotlight

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class Spotlight private constructor(
    private val container: ViewGroup,
    private val targets: List<Target>,
    private val backgroundColor: Int,
    private val duration: Long,
) {
    private val view = SpotlightView(container.context, backgroundColor)
    private var index = -1

    /** The target on screen, or null before start and after finish. */
    val currentTarget: Target?
        get() = targets.getOrNull(index)

    fun start() {
        if (index >= 0) return
        container.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).start()
        show(0)
    }

    fun next() {
        if (index < 0) return
        if (index + 1 < targets.size) show(index + 1) else finish()
    }

    fun finish() {
        if (index == targets.size) return
        index = targets.size
        view.animate().cancel()
        view.show(null)
        container.removeView(view)
    }

    private fun show(position: Int) {
        index = position
        view.show(targets[position])
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun build(): Spotlight {
            require(targets.isNotEmpty()) { "targets should not be empty" }
            val container = activity.window.decorView as ViewGroup
            return Spotlight(container, targets, backgroundColor, duration)
        }
    }
}

/** Dims the screen and cuts the current target's shape out of it; holds the target's overlay. */
private class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {
    private val backgroundPaint = Paint().apply { color = backgroundColor }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var target: Target? = null
    private var shapeValue = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Touches do not reach the screen under the overlay.
        isClickable = true
    }

    fun show(target: Target?) {
        animator?.cancel()
        removeAllViews()
        this.target = target
        target ?: return
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = target.shape.duration
            target.shape.interpolator?.let { interpolator = it }
            addUpdateListener {
                shapeValue = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        target?.let { it.shape.draw(canvas, it.anchor, shapeValue, holePaint) }
    }
}
