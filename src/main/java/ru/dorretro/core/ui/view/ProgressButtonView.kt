/*
 * Wraps a MaterialButton and a progress bar in one FrameLayout, so a caller can replace the
 * button's label and icon with a spinner while work runs. The view keeps its own text and icon
 * values. Their setters push a value to the button only while the progress bar is hidden, and
 * setLoading later restores the button from those stored values. Styled attributes set the text,
 * tint, ripple, icon, text appearance, corner radius and a shared content colour once during
 * construction.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewProgressButtonBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData

class ProgressButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * While loading, a new drawable is only stored, so no icon appears next to the spinner. It
     * reaches the button the next time setLoading(false) runs with text-start icon gravity.
     */
    var icon: Drawable? by Delegates.observable<Drawable?>(null) { _, _, new ->
        if (binding.progressBar.isVisible) {
            return@observable
        }
        binding.button.icon = new
    }

    var text: String? = null
        set(value) {
            field = value
            // This follows the same rule as icon: during loading the value waits in the field, and
            // setLoading(false) copies it back to the button.
            if (binding.progressBar.isVisible) {
                return
            }
            binding.button.text = value
        }

    init {
        context.withStyledAttributes(attrs, R.styleable.ProgressButtonView) {
            text = getString(4)
            with(binding.button) {
                // The reference is qualified because inside with(binding.button) a bare text would
                // mean the button's own text.
                setText(this@ProgressButtonView.text)
                backgroundTintList = ColorStateList.valueOf(
                    getColor(
                        0,
                        context.getColor(R.color.progress_button_background)
                    )
                )
                rippleColor = ColorStateList.valueOf(
                    getColor(
                        3,
                        context.resolveAttributeData(R.attr.colorTextOnCertificate)
                    )
                )
                getDrawable(2)?.let { drawable ->
                    icon = drawable
                    iconGravity = MaterialButton.ICON_GRAVITY_END
                }
                // -1 marks an absent attribute, so only values set explicitly override the
                // button's defaults.
                getResourceId(5, -1)
                    .takeIf { it != -1 }
                    ?.let(::setTextAppearance)
                getDimensionPixelSize(1, -1)
                    .takeIf { it != -1 }
                    ?.let(::setCornerRadius)
            }
            getColor(6, -1)
                .takeIf { it != -1 }
                ?.let(::setContentColor)
        }

        // Giving the progress bar the button's elevation keeps the button, which Android draws by
        // elevation, from covering the spinner.
        binding.progressBar.elevation = binding.button.elevation
    }


    fun setBackgroundTint(@ColorInt color: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    fun setContentColor(@ColorInt color: Int) {
        binding.button.setTextColor(color)
        binding.button.iconTint = ColorStateList.valueOf(color)
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun setIconGravity(@MaterialButton.IconGravity iconGravity: Int) {
        binding.button.iconGravity = iconGravity
    }

    fun setIsEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    /**
     * Loading hides the label and disables the button. For example, setLoading(true) on "Save"
     * clears the text, and setLoading(false) puts "Save" back from the stored text field. The icon
     * is swapped only when the icon gravity is text-start.
     */
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.button.isEnabled = !isLoading
        binding.button.text = if (isLoading) {
            null
        } else {
            text
        }
        if (binding.button.iconGravity == MaterialButton.ICON_GRAVITY_TEXT_START) {
            binding.button.icon = if (isLoading) {
                null
            } else {
                icon
            }
        }
    }

    fun setRippleColor(rippleColor: ColorStateList?) {
        binding.button.rippleColor = rippleColor
    }

    fun setRippleColorResource(@ColorRes color: Int) {
        binding.button.setRippleColorResource(color)
    }

}
