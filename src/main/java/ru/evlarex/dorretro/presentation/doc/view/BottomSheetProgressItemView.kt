/*
 * A bottom-sheet row like the plain icon-and-text one, plus a progress view whose visibility
 * follows showProgress. The XML attributes set the text, the icon and the initial progress state
 * during init. Later assignments to showProgress switch the indicator at runtime.
 */
package ru.evlarex.dorretro.presentation.doc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewBottomSheetProgressItemBinding
import ru.dorretro.core.ui.R as UiCoreR
import ru.dorretro.core.ui.utils.CustomViewUtils
import ru.dorretro.core.ui.utils.DimensUtils

class BottomSheetProgressItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

	private val binding =
		ViewBottomSheetProgressItemBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * The setter updates the progress view every time it is assigned. Setting false uses
	 * isVisible, which hides the view as GONE, so it takes no space in the row.
	 */
	var showProgress: Boolean = false
		set(value) {
			field = value
			binding.progress.isVisible = field
		}

	init {
		// styleable indices: 1 is the icon, 2 is the progress flag, 3 is the text
		with(context.obtainStyledAttributes(attrs, R.styleable.BottomSheetProgressItemView)) {
			binding.text.text = getString(3)
			binding.icon.setImageDrawable(getDrawable(1))
			// The value defaults to false when the attribute is missing. It goes through the
			// setter, so the progress view starts in the matching state.
			showProgress = getBoolean(2, false)
			// Recycled after the last read, and not used after this call.
			recycle()
		}

		minimumHeight =
			DimensUtils.dpToPx(context, 56f)
		orientation = HORIZONTAL
		val paddingHorizontal =
			context.resources.getDimensionPixelSize(UiCoreR.dimen.fixed_padding_element)
		val paddingVertical =
			context.resources.getDimensionPixelSize(UiCoreR.dimen.fixed_padding_element)
		// Left and right get the same dimension, and top and bottom keep their existing padding.
		this.setPadding(paddingHorizontal, this.paddingTop, paddingVertical, this.paddingBottom)
		CustomViewUtils.applySelectableBackground(this, withForeground = false)
	}
}
