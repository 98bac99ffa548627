/*
 * Renders a subscription banner card with an optional countdown. bindBanner sets the brand header,
 * text, button, image, colors and click listener from a StaticBanner, and shows or hides the timer
 * depending on whether the banner has one. bindTimer fills in and toggles the same timer view from
 * a TimerCountdown, so whichever call runs last decides whether the timer is visible.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmOverloads
import kotlin.time.DurationUnit
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewSubscriptionCardBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown

class SubscriptionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {

    private val binding = ViewSubscriptionCardBinding.inflate(LayoutInflater.from(context), this)

    fun bindTimer(timerCountdown: TimerCountdown?) {
        timerCountdown?.let {
            // Hours come from the whole duration truncated to hours, not from a part, so 26h 5m
            // left gives 26 alongside minutesPart and secondsPart.
            with(it.timeLeft) {
                binding.timer.text = context.getString(
                    R.string.subscription_timer,
                    toLong(DurationUnit.HOURS),
                    minutesPart,
                    secondsPart,
                )
            }
        }
        // A null countdown hides the view but leaves the previous text in it.
        binding.timer.isGone = (timerCountdown == null)
    }

    fun bindBanner(banner: StaticBanner, onClickListener: View.OnClickListener) {
        // A brand title replaces the logo and plus images with text. Without one the images return
        // and the title is hidden, so a reused card is reset either way.
        banner.brandTitle?.let { title ->
            binding.imgLogo.isGone = true
            binding.imgPlus.isGone = true

            binding.textBrandTitle.text = title
            binding.textBrandTitle.isVisible = true
        } ?: run {
            binding.imgLogo.isVisible = true
            binding.imgPlus.isVisible = true

            binding.textBrandTitle.isGone = true
        }

        val text = banner.text
        val isTextPresent = text?.isNotBlank() ?: false
        // Null or blank text hides the view and leaves any old text in place.
        if (text != null && isTextPresent) {
            binding.text.text = text
        }
        binding.text.isVisible = isTextPresent

        with(binding.buttonText) { this.text = banner.buttonText }

        binding.img.loadImageWithDefaults(banner.imageLink, R.drawable.ic_subscription_placeholder)

        // With no timer the card gets the warning background and critical colors for the button
        // text and its drawable tint; with a timer it gets the info background and inverse colors.
        // Here background is the binding's view of that name, not this card's own background.
        if (banner.timer == null) {
            with(binding) {
                background.setBackgroundResource(R.drawable.bg_subscription_card_warning)
                buttonText.setTextColor(context.resolveAttributeData(R.attr.cStrokeCritical))
                TextViewCompat.setCompoundDrawableTintList(
                    buttonText,
                    ColorStateList.valueOf(context.resolveAttributeData(R.attr.cStrokeCritical))
                )
                timer.isGone = true
            }
        } else {
            with(binding) {
                background.setBackgroundResource(R.drawable.bg_subscription_card_info)
                buttonText.setTextColor(context.resolveAttributeData(R.attr.cIconlInverseDefault))
                TextViewCompat.setCompoundDrawableTintList(
                    buttonText,
                    ColorStateList.valueOf(context.resolveAttributeData(R.attr.cIconlInverseDefault))
                )
                timer.isVisible = true
            }
        }

        setOnClickListener(onClickListener)
    }
}
