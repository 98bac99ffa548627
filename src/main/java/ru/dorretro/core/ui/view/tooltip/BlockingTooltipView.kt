/*
 * A FrameLayout that shows a text card with an optional pointer arrow and OK button, and animates
 * it in and out with scale, fade and a vertical slide. showTooltip resolves the text and starts a
 * show animation. If a different text is already visible, it plays a hide animation and then a
 * show animation. hide plays the hide animation, which ends by setting the view GONE.
 * currentAnimator is shared state: each new animation ends the previous one first. The first
 * showTooltip or hide call that finds a lifecycle owner registers a TooltipLifecycleObserver,
 * which ends that animator when the owner is destroyed.
 */
package ru.dorretro.core.ui.view.tooltip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.findViewTreeLifecycleOwner

import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewBlockingTooltipBinding

class BlockingTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewBlockingTooltipBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read lazily on first use; half of it centres the pointer on the requested x.
     */
    private val pointerWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_width)
    }
    /**
     * The show animation starts this far below the final position for BOTTOM, or this far above it
     * for TOP, and slides to 0.
     */
    private val verticalTranslation by lazy {
        context.resources.getDimension(R.dimen.tooltip_vertical_translation)
    }
    /**
     * Stays null while no view-tree lifecycle owner is found, so registration is retried on later
     * calls.
     */
    private var lifecycleObserver: TooltipLifecycleObserver? = null

    /**
     * The show animator also writes this on start, so it holds the shown text; showTooltip
     * compares against it to skip replaying the same text.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.tvText.text = value
        }
    var actionText: String = ""
        set(value) {
            field = value
            binding.btnOk.text = value
        }
    /**
     * Also chooses the slide direction in getShowAnimator.
     */
    var orientation: TooltipOrientation = TooltipOrientation.BOTTOM
        set(value) {
            field = value
            with(binding.imgPointer) {
                rotation = if (value == TooltipOrientation.TOP) 180f else 0f
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = if (value == TooltipOrientation.TOP) {
                        Gravity.TOP
                    } else {
                        Gravity.BOTTOM
                    }
                }
            }
        }
    var showOkBtn: Boolean = true
        set(value) {
            field = value
            binding.btnOk.isVisible = value
        }

    var listener: BlockingTooltipListener? = null
    /**
     * The last started animation. Callers end it before starting another, so its end callbacks
     * (for example setting GONE) run first; the lifecycle observer also ends it.
     */
    var currentAnimator: Animator? = null

    init {
        // A clickable view consumes touches within its bounds, so they do not reach views behind
        // it.
        isClickable = true
        // The pointer gets the card's elevation so both cast matching shadows; an XML value below
        // overrides it.
        setTooltipElevation(binding.cardTooltip.cardElevation)
        context.obtainStyledAttributes(attrs, R.styleable.BlockingTooltipView).apply {
            // The stored int indexes TooltipOrientation.entries. When the attribute is absent, the
            // default 0 selects TOP, which replaces the BOTTOM initializer.
            orientation = TooltipOrientation.entries[getInt(1, 0)]
            showOkBtn = getBoolean(2, true)
            // The negative default marks the attribute as absent; only non-negative values are
            // applied.
            getDimension(7, -1f).takeIf { it >= 0 }?.let {
                setTooltipElevation(it)
            }
            recycle()
        }

        // A tap on OK counts as a user dismissal, so the listener is notified.
        binding.btnOk.setOnClickListener {
            hide(true)
        }
    }

    /**
     * Shrinks to 85% and fades out over 200 ms. Ending the animator early still runs
     * onAnimationEnd, so the view becomes GONE.
     */
    private fun getHideAnimator(): Animator {
        val scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 1f, 0.85f)
        val scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 1f, 0.85f)
        val alpha = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f)
        return AnimatorSet().apply {
            duration = 200
            playTogether(scaleX, scaleY, alpha)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    private fun setPointerTranslation(x: Int) {
        // Shifts the pointer so its centre lands on x; for example, x = 100 with a 24 px pointer
        // gives translationX 88.
        binding.imgPointer.translationX = x - pointerWidth / 2f
    }

    private fun setTooltipElevation(value: Float) {
        binding.cardTooltip.cardElevation = value
        binding.imgPointer.elevation = value
    }

    /**
     * Text, pointer position and visibility are applied in onAnimationStart. In a hide-then-show
     * sequence, the old text therefore stays visible until the hide part finishes.
     */
    fun getShowAnimator(x: Int, text: String): AnimatorSet {
        val alpha = ObjectAnimator.ofFloat(this, ALPHA, 0f, 1f)
        val translationY = if (orientation == TooltipOrientation.BOTTOM) {
            ObjectAnimator.ofFloat(this, TRANSLATION_Y, verticalTranslation, 0f)
        } else {
            ObjectAnimator.ofFloat(this, TRANSLATION_Y, -verticalTranslation, 0f)
        }
        val scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 0.85f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 0.85f, 1f)
        return AnimatorSet().apply {
            duration = 200
            interpolator = FastOutSlowInInterpolator()
            playTogether(alpha, translationY, scaleX, scaleY)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    setPointerTranslation(x)
                    this@BlockingTooltipView.text = text
                    visibility = VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    /**
     * Notifies the listener whenever fromUser is true, even if the view was already GONE and
     * nothing animates.
     */
    fun hide(fromUser: Boolean = false) {
        if (lifecycleObserver == null) {
            lifecycleObserver =
                findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                    TooltipLifecycleObserver(this).also { observer ->
                        lifecycle.addObserver(observer)
                    }
                }
        }
        // This check runs before the previous animator is ended, so a hide that is still running
        // counts as visible.
        if (visibility != GONE) {
            currentAnimator?.end()
            val hideAnimator = getHideAnimator()
            currentAnimator = hideAnimator
            hideAnimator.start()
        }
        if (fromUser) {
            listener?.onDismiss()
        }
    }

    fun showTooltip(@StringRes textId: Int, showArrow: Boolean, x: Int) {
        // The arrow is shown or hidden at once, before any animation starts.
        binding.imgPointer.visibility = if (showArrow) View.VISIBLE else View.GONE
        if (lifecycleObserver == null) {
            lifecycleObserver =
                findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                    TooltipLifecycleObserver(this).also { observer ->
                        lifecycle.addObserver(observer)
                    }
                }
        }
        val text = context.getString(textId)
        // If the view is visible with the same text, nothing happens, so a new x is not applied.
        if (visibility == VISIBLE && this.text != text) {
            val hideAnimator = getHideAnimator()
            val showAnimator = getShowAnimator(x, text)
            currentAnimator?.end()
            // The sequence is stored as one animator, so ending it finishes both parts.
            currentAnimator = AnimatorSet().apply {
                playSequentially(hideAnimator, showAnimator)
            }.also(Animator::start)
        } else if (visibility != VISIBLE) {
            currentAnimator?.end()
            val showAnimator = getShowAnimator(x, text)
            currentAnimator = showAnimator
            showAnimator.start()
        }
    }

    /**
     * The declaration order matters: the XML attribute's int selects an entry by index.
     */
    enum class TooltipOrientation { TOP, BOTTOM }
}
