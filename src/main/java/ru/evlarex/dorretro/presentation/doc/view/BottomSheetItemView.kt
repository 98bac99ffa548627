/*
 * A horizontal bottom-sheet row that inflates an icon-and-text layout into itself and fills both
 * from XML attributes. It then sets a minimum height, side padding and a selectable background.
 */
package ru.evlarex.dorretro.presentation.doc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewBottomSheetItemBinding
import ru.dorretro.core.ui.R as UiCoreR
import ru.dorretro.core.ui.utils.CustomViewUtils
import ru.dorretro.core.ui.utils.DimensUtils

class BottomSheetItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

	private val binding =
		ViewBottomSheetItemBinding.inflate(LayoutInflater.from(context), this)

	init {

		// styleable indices: 0 is the icon, 1 is the text
		with(context.obtainStyledAttributes(attrs, R.styleable.BottomSheetItemView)) {
			// TypedArray.getString returns null when the attribute is absent, which leaves the
			// text empty.
			binding.text.text = getString(1)
			binding.icon.setImageDrawable(getDrawable(0))
			// The TypedArray must be recycled after reading, and it is not used after this call.
			recycle()
		}

		minimumHeight =
			DimensUtils.dpToPx(context, 56f)
		orientation = HORIZONTAL
		val paddingHorizontal =
			context.resources.getDimensionPixelSize(UiCoreR.dimen.fixed_padding_element)
		val paddingVertical =
			context.resources.getDimensionPixelSize(UiCoreR.dimen.fixed_padding_element)
		// Both values come from the same dimension and go to left and right. Top and bottom keep
		// their current padding.
		this.setPadding(paddingHorizontal, this.paddingTop, paddingVertical, this.paddingBottom)
		CustomViewUtils.applySelectableBackground(this, withForeground = false)
	}
}
