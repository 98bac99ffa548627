/*
 * Preview entry point that shows the fake-data FAQ screen inside the app theme, passing false as
 * the theme's first argument.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun FeedbackFaqScreenPreview() {
    NpTheme(
        false,
        ComposableSingletonsFeedbackFaqScreen.previewContent
    )
}
