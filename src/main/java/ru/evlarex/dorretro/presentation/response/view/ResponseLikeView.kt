/*
 * Text view that shows a like count next to a start drawable, which setLiked swaps between an
 * active and an inactive icon.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.resolveAttributeData

class ResponseLikeView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    var likeCount: Int? = null
        set(value) {
            field = value
            // Zero and null both clear the text, so 0 likes shows only the icon, while 12 shows
            // "12".
            text = if (value != 0 && field != null) {
                field.toString()
            } else {
                ""
            }
        }

    fun setLiked(value: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (value) R.drawable.ds_six_active_icon else R.drawable.ds_six_icon,
            0,
            0,
            0,
        )
    }

    // The text color comes from the theme's textSecondaryColor attribute, and the icon sits
    // vertically centred with small spacing.
    init {
        setTextColor(context.resolveAttributeData(R.attr.textSecondaryColor))
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
    }
}
