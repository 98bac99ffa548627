/*
 * Derives the widget's color resources from its settings and decides, for widgets created
 * programmatically, whether dark colors are switched on.
 */
package ru.evlarex.dorretro.presentation.widget.model

import androidx.annotation.ColorRes
import ru.evlarex.domain.widget.model.WidgetSettings
import ru.evlarex.dorretro.R

data class WidgetTheme(
    val widgetSettings: WidgetSettings,
    @ColorRes val cardBackgroundColor: Int,
    @ColorRes val textPrimaryColor: Int,
    @ColorRes val textSecondaryColor: Int,
) {
    companion object {
        /**
         * Picks the dark or the light set of three color resources purely from isDark; all other
         * settings pass through unchanged.
         */
        fun create(widgetSettings: WidgetSettings): WidgetTheme {
            val isDark = widgetSettings.isDark
            return if (isDark) {
                WidgetTheme(
                    widgetSettings = widgetSettings,
                    cardBackgroundColor = R.color.widget_dark_card_background,
                    textPrimaryColor = R.color.widget_dark_text_primary,
                    textSecondaryColor = R.color.widget_dark_text_secondary,
                )
            } else {
                WidgetTheme(
                    widgetSettings = widgetSettings,
                    cardBackgroundColor = R.color.widget_light_card_background,
                    textPrimaryColor = R.color.widget_light_text_primary,
                    textSecondaryColor = R.color.widget_light_text_secondary,
                )
            }
        }
    }
}

/**
 * Dark is forced only when all four conditions hold: the widget was created programmatically, it
 * is fully opaque (alpha 255), it is currently light, and dark is allowed. Example: alpha 200 with
 * the rest true keeps isDark false, and a widget that is already dark stays dark.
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
