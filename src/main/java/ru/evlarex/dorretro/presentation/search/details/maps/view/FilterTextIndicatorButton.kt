/*
 * Builds a tappable row with a label, an icon and a count badge: the constructor inflates the
 * binding into this layout, reads the label and icon from the FilterTextIndicatorButton styled
 * attributes, then sets a ripple background, and setIndicatorCount updates the badge afterwards.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewFilterTextIndicatorButtonBinding

class FilterTextIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewFilterTextIndicatorButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FilterTextIndicatorButton,
            0,
            0,
        ).apply {
            // Attributes are read by their index within the styleable, so indices 2 and 1 depend
            // on its declared attribute order.
            binding.text.text = getString(2)
            binding.icon.setImageResource(
                getResourceId(
                    1,
                    -1,
                ),
            )
        }.recycle()

        setBackgroundResource(R.drawable.ripple_rect)
    }

    fun setIndicatorCount(count: Int) {
        binding.indicatorText.run {
            text = count.toString()
            visibility = if (count > 0) VISIBLE else GONE
        }
    }
}
