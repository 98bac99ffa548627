/*
 * Renders NavigatorScreen in the UiState.Content state, built from
 * FakeNavigatorDataProvider.navigatorUiModel. All five callbacks are empty lambdas, so taps on the
 * title, description, start, repeat or a category do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsNavigatorScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigatorScreen(
            uiState = UiState.Content(FakeNavigatorDataProvider.navigatorUiModel),
            onTopicTitleClick = {},
            onTopicDescriptionClick = {},
            onStartClick = {},
            onRepeatClick = {},
            onCategoryClick = {},
        )
    }
}
