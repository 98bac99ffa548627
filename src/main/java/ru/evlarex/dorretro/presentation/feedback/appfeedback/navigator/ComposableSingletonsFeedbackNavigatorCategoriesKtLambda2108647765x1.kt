/*
 * Renders FeedbackNavigatorCategories filling the available space with the fixed sample state, so
 * the categories list can be drawn without real data.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsFeedbackNavigatorCategoriesKtLambda2108647765x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackNavigatorCategories(
            state = FakeFeedbackNavigatorDataProvider.state,
            modifier = Modifier.fillMaxSize()
        )
    }
}
