/*
 * Inflates a bonus-program card into itself and pushes every value straight into the bound child
 * views. XML attributes are read once in the init block. The title and icon properties copy each
 * new value into the binding. setQuantity builds a plural subtitle with a trailing info icon and
 * swaps the title text for one of two program names.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewBonusBinding
import ru.dorretro.core.ui.extensions.appendIcon
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Представления бонусной программы.
 */
class BonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before the init block, so the binding is already inflated when the property setters
     * called there use it.
     */
    private val binding =
        ViewBonusBinding.inflate(LayoutInflater.from(context), this)

    /** Заголовок. */
    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /** Иконка бонусной программы. */
    var bonusIconRes: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BonusView).use {
            title = it.getString(R.styleable.BonusView_title)
            // Defaults to true when the attribute is absent, which makes the card clickable and
            // shows the redirect arrow.
            setClickableView(it.getBoolean(R.styleable.BonusView_clickableView, true))
            bonusIconRes = it.getDrawable(R.styleable.BonusView_bonusIcon)
        }
        setBackgroundResource(R.drawable.background_shadow_1dp)
        // Only the bottom padding is forced to 12dp, converted to pixels; the other sides keep
        // their current values. It is set after the background so this value is applied last.
        setPadding(paddingLeft, paddingTop, paddingRight, DimensUtils.dpToPx(context, 12f))
    }

    /** Устанавливает [amount] бонусных баллов. */
    fun setQuantity(amount: Int, isAqueduct: Boolean) {
        val text = SpannableStringBuilder()
        // The amount both selects the plural form and fills the format argument, so amount 5
        // yields the form for 5 with "5" inserted.
        text.append(resources.getQuantityString(R.plurals.loyalty_bonus_title, amount, amount))
        text.appendIcon(context, R.drawable.ic_info, 19f)
        val subtitle = SpannedString(text)
        // Writes the binding directly, so the title property keeps its previous value.
        binding.title.setText(if (isAqueduct) R.string.program_title_aqueduct else R.string.program_title_nn)
        binding.textAdditional.isGone = subtitle.isEmpty()
        binding.textAdditional.text = subtitle
    }

    /** Устанавливает возможность кликать на представление с бонусным счётом. */
    fun setClickableView(value: Boolean) {
        isClickable = value
        binding.imgRedirect.isVisible = value
    }
}
