/*
 * Draws the notifications scaffold body and cross-fades between the states in the shared
 * notificationsState. Loading always shows a full-screen loader. Any other state also waits for
 * timePickerVisible to be non-null. After that, an error goes to the error handler, whose retry
 * action is bound to the same state, and content goes to the list. The scaffold's paddingValues
 * are applied in every branch.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class NotificationsScreenNotificationsScaffoldClosure4(
    private val notificationsState: NotificationsStateImpl,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The fade is keyed on uiState alone. timePickerVisible is read inside the lambda, so when
        // only it changes, the current state recomposes without a new fade.
        Crossfade(
            targetState = notificationsState.uiState,
            label = "NotificationsCrossfade",
        ) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    FullScreenLoading(modifier = Modifier.padding(paddingValues))
                }

                else -> {
                    // Content is shown only once the state has its data; otherwise keep the loader
                    if (notificationsState.timePickerVisible != null) {
                        // A state that is neither Error nor Content draws nothing here, so that
                        // branch leaves the crossfade empty.
                        if (uiState is UiState.Error) {
                            val throwable = uiState.throwable
                            UniversalErrorHandler(
                                throwable,
                                Modifier.padding(paddingValues),
                                NotificationsScreenNotificationsScaffoldClosure4x1x1x1(
                                    notificationsState,
                                ),
                            )
                        } else if (uiState is UiState.Content) {
                            // The list fills the whole size and takes paddingValues as an argument
                            // rather than a padding modifier, so it decides how the insets are
                            // applied.
                            NotificationsList(
                                notificationsState,
                                Modifier.fillMaxSize(),
                                paddingValues,
                            )
                        }
                    } else {
                        FullScreenLoading(modifier = Modifier.padding(paddingValues))
                    }
                }
            }
        }
    }
}
