/*
 * Picks what the landing body shows for the current UI state and crossfades between the views
 * whenever that state changes. Loading shows a full-screen spinner. Content passes the data, list
 * state and swipeable state to the landing content along with the link, FAQ and add-option
 * handlers. Error shows the shared error handler wired to the retry callback. The scaffold padding
 * reaches every branch: as a modifier for loading and error, and as a parameter for content.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

/**
 * Компонент: Анимированный переключатель состояний (Crossfade).
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure3(
    private val uiState: UiState<ExtendedSubscriptionLandingData>,
    private val listState: LazyListState,
    private val swipeableState: SwipeableStateCopy<SwipeableContentState>,
    private val onAddOptionClick: (Boolean) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onFaqClick: (String) -> Unit,
    private val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // During a fade the lambda is also run for the outgoing state, so the branches read state
        // rather than uiState and each side draws its own data.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade"
        ) { state ->
            when (state) {
                UiState.Loading -> {
                    FullScreenLoading(Modifier.padding(contentPadding))
                }

                is UiState.Content -> {
                    // Content receives the padding as a parameter rather than a modifier, so the
                    // landing content decides how to apply it to its list.
                    ExtendedSubscriptionLandingContent(
                        data = state.data,
                        listState = listState,
                        swipeableState = swipeableState,
                        contentPadding = contentPadding,
                        onAddOptionClick = onAddOptionClick,
                        onLinkClick = onLinkClick,
                        onFaqClick = onFaqClick
                    )
                }

                is UiState.Error -> {
                    // The handler gets the throwable to describe the failure and onRetry for its
                    // retry action.
                    UniversalErrorHandler(
                        state.throwable,
                        Modifier.padding(contentPadding),
                        onRetry
                    )
                }
            }
        }
    }
}
