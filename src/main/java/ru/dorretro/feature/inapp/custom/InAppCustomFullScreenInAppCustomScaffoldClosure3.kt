/*
 * Picks the screen body from state.uiState and crossfades between a loader, the in-app content and
 * an error view, giving each the scaffold's content padding. Only the content branch receives the
 * dismiss, promocode and action callbacks. The other branches ignore them.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.model.UiState

/**
 * Контентная часть InApp — переключение по состоянию (Loading/Content/Error).
 */
internal class InAppCustomFullScreenInAppCustomScaffoldClosure3(
    val state: InAppCustomState,
    val onDismissClick: () -> Unit,
    val onCopyPromocodeClick: (String) -> Unit,
    val onPromocodeTimerFinish: () -> Unit,
    val onActionClick: (InAppContentBlockUiModel, InAppClickAction) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The lambda draws from its own uiState argument, not from state.uiState. During a fade,
        // the outgoing screen therefore keeps rendering the value it was shown with, for example
        // an Error's throwable.
        Crossfade(targetState = state.uiState) { uiState ->
            when (uiState) {
                // Loading is matched by equality, while Content and Error are matched by type.
                UiState.Loading -> {
                    // The padding is passed as a separate argument with an empty Modifier. The
                    // error branch below instead applies it through its modifier.
                    showFullScreenLoading(
                        Modifier,
                        contentPadding,
                    )
                }

                is UiState.Content ->
                    InAppCustomContent(
                        state = state,
                        paddingValues = contentPadding,
                        onDismissClick = onDismissClick,
                        onCopyPromocodeClick = onCopyPromocodeClick,
                        onPromocodeTimerFinish = onPromocodeTimerFinish,
                        onActionClick = onActionClick,
                    )

                is UiState.Error -> {
                    // The error view gets no retry callback here.
                    UniversalErrorHandler(
                        throwable = uiState.throwable,
                        modifier = Modifier.padding(contentPadding),
                    )
                }
            }
        }
    }
}
