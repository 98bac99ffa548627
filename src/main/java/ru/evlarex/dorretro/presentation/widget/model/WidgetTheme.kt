package ru.evlarex.dorretro.presentation.widget.model

import androidx.annotation.ColorRes
import ru.evlarex.domain.widget.model.WidgetSettings

data class WidgetTheme(
    val widgetSettings: WidgetSettings,
    @ColorRes val cardBackgroundColor: Int,
    @ColorRes val textPrimaryColor: Int,
    @ColorRes val textSecondaryColor: Int,
) {
    companion object {
        /**
         * Colours are picked only from isDark; alpha is carried in widgetSettings and not used
         * here.
         */
        fun create(widgetSettings: WidgetSettings): WidgetTheme {
            val isDark = widgetSettings.isDark
            return if (isDark) {
                WidgetTheme(
                    widgetSettings = widgetSettings,
                    cardBackgroundColor = 2131100610,
                    textPrimaryColor = 2131099797,
                    textSecondaryColor = 2131099802,
                )
            } else {
                WidgetTheme(
                    widgetSettings = widgetSettings,
                    cardBackgroundColor = 2131100611,
                    textPrimaryColor = 2131099806,
                    textSecondaryColor = 2131099801,
                )
            }
        }
    }
}

/**
 * A programmatically created, fully opaque light widget switches to dark when dark theme is
 * allowed; any other settings keep their own isDark.
 */
fun WidgetSettings.toWidgetTheme(isAllowDarkTheme: Boolean): WidgetTheme {
    val widgetSettings: WidgetSettings = this
    return WidgetTheme.create(
        widgetSettings =
            widgetSettings.copy(
                isDark = when {
                    widgetSettings.isCreatedProgrammatically &&
                        widgetSettings.alpha == 255 &&
                        !widgetSettings.isDark &&
                        isAllowDarkTheme -> true
                    else -> widgetSettings.isDark
                },
            ),
    )
}
