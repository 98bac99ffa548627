/*
 * Renders a tooltip card with an optional title, body text, a close button and a pointer arrow,
 * styled from XML attributes when inflated. showText and hide are the public entry points. Each
 * builds an animator, stores it in currentAnimator and starts it, ending any previous one first so
 * only one animation drives the view. The listener learns the measured size when a show starts and
 * gets zero size after a hide finishes. The first call to either method attaches a lifecycle
 * observer that ends the running animation when the owner is destroyed.
 */
package ru.dorretro.core.ui.view.tooltip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewTooltipBinding
import ru.dorretro.core.ui.model.SimpleViewState

class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Fallback card and pointer tint when android:color is not set in XML.
     */
    private val defaultColor: Int by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.teal) }

    private val binding = ViewTooltipBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Upper bound on width when the tooltip measures itself at the start of a show.
     */
    private val screenWidth: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.tooltip_screen) }
    private val pointerWidth: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_width) }
    /**
     * Distance the tooltip slides during the show animation; its sign is chosen from orientation.
     */
    private val verticalTranslation: Float by lazy {
        context.resources.getDimension(R.dimen.tooltip_vertical_translation)
    }
    private val defaultTextColor: Int
        get() = Color.WHITE

    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Holds the one animator that may be running. Calling end() on it jumps it to its final values
     * and fires its end callbacks, so a replaced hide still reports its zero size.
     */
    private var currentAnimator: Animator? = null

    var title: String = ""
        set(value) {
            field = value
            // A blank title such as "" or "  " collapses the title view instead of leaving an
            // empty row.
            binding.textTitle.isVisible = value.isNotBlank()
            binding.textTitle.text = value
        }
    var text: String = ""
        set(value) {
            field = value
            binding.textContent.text = value
        }
    /**
     * TOP flips the arrow 180 degrees and pins it to the top edge; BOTTOM keeps it unrotated at
     * the bottom. The cast requires the pointer's layout params to be FrameLayout params.
     */
    var orientation: TooltipOrientation = TooltipOrientation.BOTTOM
        set(value) {
            field = value
            binding.pointerView.rotation = if (value == TooltipOrientation.TOP) {
                180f
            } else {
                0f
            }
            val params = binding.pointerView.layoutParams as LayoutParams
            params.gravity = if (value == TooltipOrientation.TOP) {
                Gravity.TOP
            } else {
                Gravity.BOTTOM
            }
            binding.pointerView.layoutParams = params
        }

    var listener: TooltipStateListener? = null

    init {
        isClickable = true
        // Copies the card's inflated elevation onto the pointer so both cast matching shadows even
        // without an elevation attribute.
        setTooltipElevation(binding.card.cardElevation)

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.TooltipView, ZERO, ZERO
        )
        val color = attributes.getColor(R.styleable.TooltipView_android_color, defaultColor)
        // -1 marks a missing attribute; a negative value leaves the inflated elevation in place.
        val elevation = attributes.getDimension(R.styleable.TooltipView_android_elevation, -1f)
        if (elevation >= 0f) {
            setTooltipElevation(elevation)
        }
        binding.card.setCardBackgroundColor(color)
        binding.pointerView.drawable.setTint(color)
        title = attributes.getString(R.styleable.TooltipView_tooltipTitle) ?: title
        text = attributes.getString(R.styleable.TooltipView_android_text) ?: text
        binding.textContent.setTextAppearance(
            attributes.getResourceId(R.styleable.TooltipView_tooltipTextStyle, R.style.Subheader)
        )
        binding.textContent.setTextColor(
            attributes.getColor(R.styleable.TooltipView_tooltipTextColor, defaultTextColor)
        )
        // The XML int is used as an enum ordinal: 0 is TOP and 1 is BOTTOM. With no attribute the
        // index is ZERO, so XML inflation ends on TOP even though the property starts as BOTTOM.
        // An out-of-range value throws.
        orientation = TooltipOrientation.values()[attributes.getInt(R.styleable.TooltipView_tooltipOrientation, ZERO)]
        // Recycle only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        attributes.recycle()

        binding.closeButton.setOnClickListener {
            hide()
        }
    }

    private fun setPointerTranslation(translationX: Int) {
        // Centers the arrow on the requested x. For example, translationX 100 with pointerWidth 24
        // gives 88.
        binding.pointerView.translationX = translationX - pointerWidth / 2f
    }

    private fun setTooltipElevation(elevation: Float) {
        binding.card.cardElevation = elevation
        binding.pointerView.elevation = elevation
    }

    /**
     * 200 ms entrance: fades from 0, scales up from 0.85 and slides into place at the same time.
     * Text, pointer position and visibility are applied in onAnimationStart, so they change only
     * when this animator actually runs, including when it is the second step of a sequence.
     */
    private fun getShowAnimator(translationX: Int, text: String): AnimatorSet {
        val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        val translationVertical = ObjectAnimator.ofFloat(
            this, View.TRANSLATION_Y,
            if (orientation == TooltipOrientation.BOTTOM) verticalTranslation else -verticalTranslation,
            0f
        )
        val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.85f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.85f, 1f)
        return AnimatorSet().apply {
            duration = 200
            interpolator = FastOutSlowInInterpolator()
            playTogether(alpha, translationVertical, scaleX, scaleY)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@TooltipView.setPointerTranslation(translationX)
                    this@TooltipView.text = text
                    isVisible = true
                    // Posting defers measuring until the visibility change has been queued. Width
                    // is capped by screenWidth and height is unconstrained. The reported height is
                    // the current laid-out height.
                    this@TooltipView.post {
                        this@TooltipView.measure(
                            MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        listener?.onStateChanged(
                            SimpleViewState(
                                measuredWidth = this@TooltipView.measuredWidth,
                                isVisible = true,
                                measuredHeight = this@TooltipView.height
                            )
                        )
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * 200 ms exit that shrinks to 0.85 and fades out. Only at the end does it set the view gone
     * and report zero size.
     */
    private fun getHideAnimator(): Animator {
        val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.85f)
        val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.85f)
        val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        return AnimatorSet().apply {
            duration = 200
            playTogether(scaleX, scaleY, alpha)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    this@TooltipView.isVisible = false
                    listener?.onStateChanged(
                        SimpleViewState(
                            measuredWidth = 0,
                            isVisible = false,
                            measuredHeight = 0
                        )
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun hide() {
        addLifecycleObserverIfNeeded()
        // Already gone means nothing to hide. A running show is ended first so the hide starts
        // from full alpha and scale.
        if (!isGone) {
            currentAnimator?.end()
            currentAnimator = getHideAnimator()
            currentAnimator?.start()
        }
    }

    fun showText(@StringRes textId: Int, translationX: Int) {
        addLifecycleObserverIfNeeded()
        val newText = context.getString(textId)
        // A visible tooltip with different text is hidden and shown again in sequence. A hidden
        // one is simply shown. A visible one with the same text is left untouched.
        if (isVisible && text != newText) {
            // Hide the current tooltip first, then show it again with the new text
            val hideAnimator = getHideAnimator()
            val showAnimator = getShowAnimator(translationX, newText)
            // Ending the old animator before starting the sequence stops two animators from
            // writing alpha and scale at once.
            currentAnimator?.end()
            AnimatorSet()
                .apply {
                    playSequentially(hideAnimator, showAnimator)
                }
                .also {
                    currentAnimator = it
                    it.start()
                }
        } else if (!isVisible) {
            currentAnimator?.end()
            currentAnimator = getShowAnimator(translationX, newText)
            currentAnimator?.start()
        }
    }

    private fun addLifecycleObserverIfNeeded() {
        if (lifecycleObserver == null) {
            // Stays null if no lifecycle owner is attached yet, so later calls try again. Once
            // set, the observer is never registered twice.
            lifecycleObserver = findViewTreeLifecycleOwner()
                ?.lifecycle
                ?.let { lifecycle ->
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Prevents an animation from continuing on a view whose owner has been
                            // destroyed.
                            currentAnimator?.end()
                        }
                    }.also(lifecycle::addObserver)
                }
        }
    }

    private companion object {
        /**
         * Used as the default style values and as the fallback orientation index.
         */
        const val ZERO = 0
    }

    /**
     * Declaration order matters because XML orientation values are read as ordinals.
     */
    enum class TooltipOrientation {
        TOP,
        BOTTOM
    }
}
