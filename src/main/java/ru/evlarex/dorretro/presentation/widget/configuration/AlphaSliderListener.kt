/*
 * Maps transparency slider moves to a widget alpha, stores it in the view model's theme and
 * applies it straight to the preview image.
 */
package ru.evlarex.dorretro.presentation.widget.configuration

import com.google.android.material.slider.Slider
import ru.evlarex.dorretro.databinding.ActivityAppointmentWidgetConfigureBinding
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme

class AlphaSliderListener(
    val activity: AppointmentWidgetConfigureActivity,
    private val binding: ActivityAppointmentWidgetConfigureBinding,
) : Slider.OnChangeListener {

    override fun onValueChange(
        slider: Slider,
        value: Float,
        fromUser: Boolean,
    ) {
        // The slider holds transparency in percent; the image takes an alpha of 0..255
        val alpha = (255f - value.toInt() / 100f * 255f).toInt()
        val theme = activity.viewModel._theme
        // Example: value 40.7 truncates to 40, giving 255 - 0.4 * 255 = 153; rebuilding through
        // create keeps the colors matched to the settings.
        theme.value = WidgetTheme.create(theme.value.widgetSettings.copy(alpha = alpha))
        binding.widgetPreview.backgroundImage.imageAlpha = alpha
    }
}
