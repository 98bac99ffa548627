/*
 * Lists the seven weekdays as selectable notification options, each carrying a string-resource
 * label that is resolved to text later.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.R

/**
 * Marked immutable so Compose can treat values as stable and skip recomposition when they are
 * unchanged.
 */
@Immutable
enum class NotificationWeekdayUiModel(
    override val text: UiText
) :
    NotificationSelectVariants {

    /**
     * Declaration order runs Monday to Sunday, so ordinal and entries iteration follow that order.
     */
    MONDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_monday)),
    TUESDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_tuesday)),
    WEDNESDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_wednesday)),
    THURSDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_thursday)),
    FRIDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_friday)),
    SATURDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_saturday)),
    SUNDAY(UiText.StringResource(R.string.diary_add_notification_settings_weekday_sunday))
}
