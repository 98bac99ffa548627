/*
 * Handles one-shot notification UI events. Error events become slide messages shown in
 * slideMessageError. EnableNotifications starts the notification channel permission request. Any
 * navigation event navigates back.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.diaries.main.DiariesNavParams

internal class NotificationsScreenNotificationsScreenClosure1x1(
    private val permissionState: MutableNotificationChannelPermissionState,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onNavigate: (DiariesNavParams.Back) -> Unit,
    private val slideMessageError: SlideMessageHostState,
) : suspend (DiaryNotificationUiEvent) -> Unit {
    override suspend fun invoke(event: DiaryNotificationUiEvent) {
        when (event) {
            is DiaryNotificationUiEvent.SlideMessage.ErrorUiText -> {
                // The message is shown in a coroutine launched in scope, so invoke returns at once
                // instead of waiting for the slide message to finish.
                scope.launch { slideMessageError.showSlideMessage(event.text.asString(context)) }
            }

            is DiaryNotificationUiEvent.SlideMessage.ErrorThrowable -> {
                // The throwable is turned into UI text and resolved to a string before the launch,
                // so the coroutine only displays a ready string.
                val message = UniversalErrorHandler.toUiText(event.throwable).asString(context)
                scope.launch {
                    slideMessageError
                        .showSlideMessage(message)
                }
            }

            DiaryNotificationUiEvent.EnableNotifications -> {
                permissionState.launchPermissionRequest()
            }

            is DiaryNotificationUiEvent.Navigation -> {
                // Every Navigation subtype maps to Back, whatever the event carries.
                onNavigate(DiariesNavParams.Back)
            }
        }
    }
}
