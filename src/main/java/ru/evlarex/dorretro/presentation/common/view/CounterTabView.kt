/*
 * A horizontal, centered tab with an optional label and a total counter. Setting total animates
 * the counter in when it rises from zero and out when it drops to zero, over 200 ms between 0 and
 * the counter_tab_total_height size. Other changes only replace the digits. A single animator
 * reference is kept and cancelled before each change, so two animations never run at once.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewCounterTabBinding

class CounterTabView(context: Context) : LinearLayout(context, null, 0) {

    private val binding = ViewCounterTabBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lazy, so the dimension is read on the first total change and not at construction.
     */
    private val textTotalSize by lazy { context.resources.getDimensionPixelSize(R.dimen.counter_tab_total_height) }
    private var animator: ValueAnimator? = null

    var text: String = ""
        set(value) {
            field = value
            // A blank label hides the view but keeps its previous text.
            if (field.isNotBlank()) {
                binding.textView.text = field
            }
            binding.textView.isVisible = field.isNotBlank()
        }

    var total: Int = defaultValue
        set(value) {
            val oldTotal = field
            // Cancelling a ValueAnimator also fires onAnimationEnd, so interrupting a shrink hides
            // the counter before a following grow shows it again.
            animator?.cancel()
            when {
                // Only crossings of zero animate: 0 to 3 grows, 3 to 0 shrinks, and 3 to 7 or any
                // move to a negative value just updates the text.
                oldTotal == 0 && value > 0 -> {
                    val target = binding.textTotal
                    animator = ValueAnimator.ofInt(0, textTotalSize).apply {
                        interpolator = FastOutSlowInInterpolator()
                        duration = 200L
                        addUpdateListener(PeekHeightUpdateListener(target, defaultValue))
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                binding.textTotal.isVisible = true
                            }
                            override fun onAnimationEnd(animation: Animator) { }
                            override fun onAnimationCancel(animation: Animator) { }
                            override fun onAnimationRepeat(animation: Animator) { }
                        })
                        start()
                    }
                }
                oldTotal > 0 && value == 0 -> {
                    val target = binding.textTotal
                    animator = ValueAnimator.ofInt(textTotalSize, 0).apply {
                        interpolator = FastOutSlowInInterpolator()
                        duration = 200L
                        addUpdateListener(PeekHeightUpdateListener(target, defaultValue))
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding.textTotal.isGone = true
                            }
                            override fun onAnimationCancel(animation: Animator) { }
                            override fun onAnimationRepeat(animation: Animator) { }
                        })
                        start()
                    }
                }
            }
            binding.textTotal.text = value.toString()
            field = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    companion object {
        const val defaultValue = 0
    }
}
