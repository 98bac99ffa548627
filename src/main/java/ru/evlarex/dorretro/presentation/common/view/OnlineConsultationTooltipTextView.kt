/*
 * A clickable caption text view that builds its whole content in init. It shows a leading icon
 * tinted with the theme's secondary text color, placed 12 dp from the text. It also shows a
 * two-part description whose second part uses the tertiary text color.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.CustomViewUtils
import ru.dorretro.core.ui.utils.DimensUtils

class OnlineConsultationTooltipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, 0) {

    init {
        compoundDrawablePadding = DimensUtils.dpToPx(context, 12f)
        val consultationOnlineTypeDrawable = context.getDrawable(R.drawable.ic_doctor_online_type)?.apply {
            setTint(context.resolveAttributeData(R.attr.appTextSecondaryColor))
        }
        setCompoundDrawablesWithIntrinsicBounds(consultationOnlineTypeDrawable, null, null, null)
        setTextAppearance(R.style.TextAppearance_App_CardCaption)
        val descriptionData = context.getString(R.string.online_consultation_description_data)
        SpannableStringBuilder().apply {
            // The data string follows the base string and ". ",
            // appended in the tertiary color.
            append("${context.getString(R.string.online_consultation_description_base)}. ")
            appendColored(context.resolveAttributeData(R.attr.appTextTertiaryColor), descriptionData)
        }.let {
            // SpannedString keeps an immutable copy of the builder's text and spans as the view's
            // content.
            text = SpannedString(it)
        }
        // Together with the clickable and focusable flags below, the selectable background gives
        // the view touch feedback and lets it take focus.
        CustomViewUtils.applySelectableBackground(this, false)
        isClickable = true
        isFocusable = true
    }
}
