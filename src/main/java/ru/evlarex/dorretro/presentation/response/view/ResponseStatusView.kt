/*
 * Status block with a coloured title, an optional subtitle and an info icon. Both title and
 * subtitle go through applyStateTitle, which hides a blank entry and otherwise sets its text,
 * color, start icon and background tint. Only the title drives the icon's visibility.
 * setClickListener also sets that visibility, so whichever of it and the title setter runs last
 * decides whether the icon shows.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewResponseStatusBinding
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils

class ResponseStatusView : ConstraintLayout {

    private val binding: ViewResponseStatusBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_response_status, this)
        binding = ViewResponseStatusBinding.bind(this)
    }

    /**
     * Only the title controls the info icon; the subtitle leaves it alone.
     */
    var title: FeedbackResponseUtils.ResponseStateTitle? = null
        set(value) {
            field = value
            applyStateTitle(binding.textStatusTitle, value, true)
        }
    var subtitle: FeedbackResponseUtils.ResponseStateTitle? = null
        set(value) {
            field = value
            applyStateTitle(binding.textStatusSubtitle, value, false)
        }

    /**
     * The same callback serves the title and the info icon; isClickable only toggles the icon, and the title stays
     * clickable either way.
     */
    fun setClickListener(callback: OnClickListener, isClickable: Boolean) {
        binding.imgStatusInfo.isVisible = isClickable
        binding.textStatusTitle.setOnClickListener(callback)
        binding.imgStatusInfo.setOnClickListener(callback)
    }

    private fun applyStateTitle(
        textView: TextView,
        stateTitle: FeedbackResponseUtils.ResponseStateTitle?,
        applyToButton: Boolean,
    ) {
        // A null state and blank text are treated alike: both hide the view and, for the title,
        // the info icon.
        val isTextEmpty = stateTitle?.text.isNullOrBlank()
        textView.isVisible = !isTextEmpty
        if (applyToButton) {
            binding.imgStatusInfo.isVisible = !isTextEmpty
        }

        // When hidden, the earlier text, color and drawables are left in place rather than
        // cleared.
        if (!isTextEmpty) {
            // A missing mainColor falls back to 0, which then tints the icon as well.
            val textColor = stateTitle?.mainColor?.resolve(context) ?: 0
            textView.text = stateTitle?.text
            textView.setTextColor(textColor)

            // A null iconRes clears the start drawable; otherwise the drawable is tinted with the
            // text color.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                stateTitle?.iconRes?.let(context::getDrawable)?.apply { setTint(textColor) },
                null,
                null,
                null,
            )

            // Without bgColor the tint list becomes null, which removes any earlier tint.
            textView.backgroundTintList =
                stateTitle?.bgColor?.resolve(context)?.let(ColorStateList::valueOf)
        }
    }
}
