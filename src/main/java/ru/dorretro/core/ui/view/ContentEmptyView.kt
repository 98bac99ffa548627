/*
 * Shows an empty-content state: an image, an optional title and a message, stacked vertically. All
 * three are set from XML attributes at construction. Afterwards only the image and the message can
 * be changed in code; there is no setter for the title.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.use
import androidx.core.view.isVisible
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewContentEmptyBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData

class ContentEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val binding =
        ViewContentEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Вертикальная ориентация
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.ContentEmptyView).use {
            val title = it.getString(R.styleable.ContentEmptyView_cev_title)
            binding.textTitle.text = title
            // A null or blank title sets the view to gone, so leaving out the attribute removes
            // its space from the layout.
            binding.textTitle.isVisible = title.isNullOrBlank().not()
            binding.text.text = it.getString(R.styleable.ContentEmptyView_cev_text)
            // When cev_textColor is missing, the theme's colorPrimary is used as the text color.
            binding.text.setTextColor(
                it.getColor(
                    R.styleable.ContentEmptyView_cev_textColor,
                    context.resolveAttributeData(R.attr.colorPrimary)
                )
            )
            // Falls back to ic_empty when no image attribute is given.
            binding.image.setImageResource(
                it.getResourceId(
                    R.styleable.ContentEmptyView_cev_image,
                    R.drawable.ic_empty
                )
            )
        }
    }

    /** Устанавливает изображения отсутствия контента. */
    fun setImage(@DrawableRes imageResId: Int) {
        binding.image.setImageResource(imageResId)
    }

    /** Устанавливает текст сообщения об отсутствии контента. */
    fun setText(@StringRes textResId: Int) {
        // The resource is resolved to a string here, so the text does not follow later
        // configuration changes until this is called again.
        binding.text.text = context.getString(textResId)
    }
}
