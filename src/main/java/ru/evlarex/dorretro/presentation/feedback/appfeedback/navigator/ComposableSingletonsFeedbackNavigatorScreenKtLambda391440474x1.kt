/*
 * Renders FeedbackNavigatorScreen in its content state by wrapping the sample navigator state in
 * UiState.Content. Both action callbacks are empty lambdas kept with remember, so the same
 * instances survive recomposition.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsFeedbackNavigatorScreenKtLambda391440474x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackNavigatorScreen(
            state = UiState.Content(FakeFeedbackNavigatorDataProvider.state),
            onPrimaryActionClick = remember { {} },
            onSecondaryActionClick = remember { {} }
        )
    }
}
