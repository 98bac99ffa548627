/*
 * Gives selectable notification options a common UiText label for display.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.core.ui.model.UiText

interface NotificationSelectVariants {
    val text: UiText
}
