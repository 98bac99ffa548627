/*
 * Shows up to five star images whose selected and activated states encode an integer rating, and
 * lets taps change the rating unless the view is an indicator. Each public property stores its
 * value and then forwards it to a private Internal method that updates the five bound ImageViews.
 * The rating and stars setters silently reject out-of-range values. The styled attributes are
 * applied in init in a fixed order, and only the rating survives a save and restore of instance
 * state.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewRatingStarBinding

class RatingStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun interface RatingStarListener {

        fun onRatingChanged(rating: Int)

    }

    private val binding = ViewRatingStarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Values outside 0..5 are ignored and leave the current rating unchanged. A rating above the
     * visible star count simply selects every visible star.
     */
    var rating: Int = 0
        set(value) {
            if (value !in 0..5) {
                return
            }
            field = value
            setRatingInternal(value)
        }

    var gap: Int = 0
        set(value) {
            field = value
            setGapInternal(gap)
        }

    var stars: Int = 5
        set(value) {
            // A value below one or above five is ignored, which matches the five ImageViews in the
            // binding.
            if (value !in 1..5) {
                return
            }
            field = value
            setStarsInternal(value)
        }

    @DrawableRes
    var icon: Int = R.drawable.ic_rating_star_default
        set(value) {
            field = value
            setIconInternal(value)
        }

    private var listener: RatingStarListener? = null
    var size: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            setSizeInternal(value)
        }

    private var indicator: Boolean = false

    /**
     * The list is rebuilt on every read in the order one to five, so index 0 is star one.
     */
    private val viewStars
        get() = with(binding) { listOf(one, two, three, four, five) }

    init {
        context.withStyledAttributes(attrs, R.styleable.RatingStarView) {
            icon = getResourceId(1, R.drawable.ic_rating_star_default)
            // The rating is applied while stars is still 5, and setting stars then hides the extra
            // views. setIndicator comes after stars because it attaches listeners only to the
            // first stars views present at that moment.
            rating = getInteger(3, 0)
            stars = getInteger(5, 5)
            size = getDimensionPixelOffset(4, size)
            setIndicator(getBoolean(2, indicator))
            gap = getDimensionPixelOffset(0, gap)
        }
    }

    fun setRatingStarListener(listener: RatingStarListener) {
        this.listener = listener
    }

    fun setIndicator(value: Boolean) {
        indicator = value
        setIndicatorInternal(value)
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).also {
        it.rating = rating
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            rating = state.rating
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun setRatingInternal(value: Int) {
        // A rating of 0 clears activation as well as selection. With rating 3 and five stars,
        // indices 0 to 2 are selected and all five stars are activated.
        val isEnabled = value != 0
        viewStars.take(stars).forEachIndexed { index: Int, imageView: ImageView ->
            imageView.isSelected = index <= value - 1
            imageView.isActivated = isEnabled
        }
    }

    private fun setSizeInternal(value: Int) {
        binding.one.layoutParams = LayoutParams(value, value)
        binding.two.layoutParams = LayoutParams(value, value)
        binding.three.layoutParams = LayoutParams(value, value)
        binding.four.layoutParams = LayoutParams(value, value)
        binding.five.layoutParams = LayoutParams(value, value)
    }

    private fun setIconInternal(@DrawableRes value: Int) {
        binding.one.setImageResource(value)
        binding.two.setImageResource(value)
        binding.three.setImageResource(value)
        binding.four.setImageResource(value)
        binding.five.setImageResource(value)
    }

    private fun setStarsInternal(value: Int) {
        // With value 3, stars one to three become visible and the last two (5 - 3) are hidden.
        viewStars.take(value).forEach { imageView -> imageView.isVisible = true }
        viewStars.takeLast(5 - value).forEach { imageView ->
            imageView.isVisible = false
        }
    }

    // In indicator mode the stars are not clickable
    private fun setIndicatorInternal(isIndicator: Boolean) {
        // Each listener sets rating through its setter, so the stars redraw before the listener
        // hears the new value. Tapping the third star gives rating 3.
        viewStars.take(stars).forEachIndexed { index, imageView ->
            imageView.setOnClickListener(if (isIndicator) null else View.OnClickListener {
                rating = index + 1
                listener?.onRatingChanged(rating)
            })
        }
    }

    private fun setGapInternal(value: Int) {
        binding.flow.setHorizontalGap(value)
    }

    /**
     * Parcels only the rating, after the superclass state. The read order in the Parcel
     * constructor must match the write order in writeToParcel.
     */
    class SavedState : BaseSavedState {
        var rating: Int = 0

        constructor(state: Parcelable?) : super(state)

        constructor(source: Parcel) : super(source) {
            rating = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(rating)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {

                    override fun createFromParcel(source: Parcel) = SavedState(source)

                    override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)

                }
        }

    }

}
