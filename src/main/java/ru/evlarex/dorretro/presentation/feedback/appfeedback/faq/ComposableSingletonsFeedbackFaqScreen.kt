/*
 * Holds two reusable composable lambdas. One is the label row for the FAQ screen's support button.
 * The other renders FeedbackFaqScreen with fake FAQ data in the Content state, a fixed toolbar
 * title and no-op callbacks.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiState

/**
 * Each lambda is a val in an object, so it is created once and the same instance is reused on
 * every composition.
 */
internal object ComposableSingletonsFeedbackFaqScreen {
    // Content of the large button on the FAQ screen
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.contact_support_action))
    }

    // Screen filled with fake data for previews
    @JvmField
    val previewContent: @Composable () -> Unit = {
        FeedbackFaqScreen(
            uiState = UiState.Content(FakeFeedbackFaqDataProvider.faqState),
            toolbarTitle = "Отзывы",
            back = {},
            loadData = {},
        )
    }
}
