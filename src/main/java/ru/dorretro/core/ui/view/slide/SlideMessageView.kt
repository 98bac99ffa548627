/*
 * Draws a single message as a text view with white text and a white-tinted icon at its start. It
 * slides the message in from a container edge, holds it, and slides it back out. show() measures
 * the view before it is laid out, so the slide distance can be computed from that measurement.
 * show() reads the system animation scales to decide between a timed plain show and an
 * AnimatorSet. In both cases the caller's onAnimationEnd is the only signal that the message is
 * finished.
 */
package ru.dorretro.core.ui.view.slide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.extensions.resolveAttributeData

/**
 * Passing 0 as the default style attribute means no theme default style is applied; init sets all
 * styling by hand.
 */
internal class SlideMessageView(context: Context) : AppCompatTextView(context, null, DEFAULT_FLAG) {

    /**
     * Read on first use; it caps the measured width in show().
     */
    private val screenWidth: Int by lazy { context.resources.displayMetrics.widthPixels }

    init {
        val padding = context.resources.getDimensionPixelOffset(R.dimen.dp8)
        compoundDrawablePadding = padding
        includeFontPadding = false

        gravity = Gravity.CENTER_VERTICAL
        setTextAppearance(R.style.Light_Xbold_14)
        setTextColor(Color.WHITE)
        setPadding(padding, padding, padding, padding)


        // Sample text and icon appear only in the layout preview; at runtime the view stays gone
        // until show() makes it visible.
        if (this.isInEditMode) {
            setText(R.string.txt_save_success)
            setIcon(R.drawable.ic_outcome_success)
        } else this.isGone = true

        attachDispatcher { _, _ -> }
    }

    /**
     * The drawable goes in the start slot; a null id clears every compound drawable.
     */
    private fun setIcon(@DrawableRes drawable: Int?) {
        setCompoundDrawablesWithIntrinsicBounds(
            drawable
                ?.let { context.getDrawable(it) }
                ?.apply {
                    setTint(Color.WHITE)
                },
            null, null, null
        )
    }

    /**
     * @param onAnimationEnd called once the message has been hidden again
     */
    internal fun show(
        text: String,
        @DrawableRes icon: Int?,
        duration: Long,
        gravity: SlideMessage.SlideMessageGravity,
        onAnimationEnd: () -> Unit,
    ) {
        // Set again at show time, after the background set by the creator, so this value is the
        // one displayed.
        setBackgroundColor(context.resolveAttributeData(R.attr.colorBackground))

        setText(text)
        icon?.let { setIcon(it) }

        // Measures the view before layout, at most the screen width wide and with unbounded
        // height, so measuredHeight is ready for the slide offset below.
        measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // A missing transition or window scale counts as 0, and a missing animator scale counts as
        // 1.
        val transitionScale =
            Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 0f)
        val windowScale = Settings.Global.getFloat(context.contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 0f)
        val animatorScale =
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        // if the user has them disabled we don't want to start them
        if ((transitionScale == 0f && windowScale == 0f) || animatorScale == 0f) {
            isVisible = true
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(duration + 300)
                onAnimationEnd()
            }
            return
        }

        val yIn: Float

        // The offset adds both paddings to the measured height. For example, a height of 40 with 8
        // px padding gives 56, which starts a top message at -56 and a bottom message at +56, past
        // its edge.
        val yFact = (measuredHeight + paddingTop + paddingBottom).toFloat()
        val visibleBottom = -yFact

        when (gravity) {
            SlideMessage.SlideMessageGravity.TOP -> {
                yIn = visibleBottom
            }
            SlideMessage.SlideMessageGravity.BOTTOM -> {
                yIn = yFact
            }
        }

        val animIn = ObjectAnimator.ofFloat(this, TRANSLATION_Y, yIn, 0f).apply {
            interpolator = FastOutSlowInInterpolator()
        }
        val animOut = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, yIn).apply {
            interpolator = FastOutSlowInInterpolator()
            // The delay holds the message still for duration ms between the two slides.
            startDelay = duration
        }

        val animSet = AnimatorSet().apply {
            // The 300 ms applies to each child animator, so the default total is 300 + 900 + 300 =
            // 1500 ms.
            this.duration = 300
            playSequentially(animIn, animOut)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                // The no-argument onAnimationEnd() call here resolves to show's lambda parameter,
                // not to this override. A cancel does not reach it, because onAnimationCancel does
                // nothing.
                override fun onAnimationEnd(animation: Animator) {
                    isGone = true
                    onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
        animSet.start()
    }

    private companion object {
        private const val DEFAULT_FLAG = 0
    }

}
