/*
 * Events the notification screen emits for its host: navigation, a request to enable
 * notifications, and slide messages that carry either a throwable or a string resource.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams

internal sealed interface DiaryNotificationUiEvent {
    /**
     * Событие навигации, передаваемое наверх; по умолчанию — возврат назад.
     */
    data class Navigation(val params: DiariesNavParams = DiariesNavParams.Back) : DiaryNotificationUiEvent

    data object EnableNotifications : DiaryNotificationUiEvent

    sealed interface SlideMessage : DiaryNotificationUiEvent {
        data class ErrorThrowable(val throwable: Throwable) : SlideMessage

        data class ErrorUiText(val text: UiText.StringResource) : SlideMessage
    }
}
