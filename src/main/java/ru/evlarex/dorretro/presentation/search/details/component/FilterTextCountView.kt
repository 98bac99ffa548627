/*
 * A ConstraintLayout row with a text, a start icon and a count. It fills the text and icon from
 * XML attributes when built, and callers can change the icon or count later. Setting icon updates
 * the image and hides it when the id is null or 0.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewFilterTextCountBinding
import ru.dorretro.core.ui.utils.CustomViewUtils

class FilterTextCountView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Declared before init, so the layout is inflated and attached before init writes to its
     * views.
     */
    private val binding: ViewFilterTextCountBinding =
        ViewFilterTextCountBinding.inflate(LayoutInflater.from(context), this)

    var icon: Int? = null
        set(value) {
            field = value
            updateIcon(value)
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.FilterTextCountView
            )

        binding.txtText.text = typedArray.getString(R.styleable.FilterTextCountView_sub_title)

        // A missing icon attribute gives 0, and the setter then hides the image.
        icon = typedArray.getResourceId(R.styleable.FilterTextCountView_icon, 0)

        typedArray.recycle()

        CustomViewUtils.applySelectableBackground(this, false)
    }

    private fun updateIcon(icon: Int?) {
        binding.imgStart.setImageResource(icon ?: 0)
        binding.imgStart.isVisible = (icon ?: 0) != 0
    }

    fun setIndicatorCount(count: Int) {
        binding.txtCount.text = count.toString()
        // isInvisible keeps the count's space in the layout; for example, 0 or -2 hides it, and 3
        // shows "3".
        binding.txtCount.isInvisible = count <= 0
    }
}
