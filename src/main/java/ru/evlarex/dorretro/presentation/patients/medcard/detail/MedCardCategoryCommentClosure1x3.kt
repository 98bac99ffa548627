/*
 * Builds a composable lambda that shows the given comment text with a Sentry tag, or draws
 * nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

@Suppress("FunctionName")
internal inline fun MedCardCategoryCommentClosure1x3(
    text: String,
) = @Composable {

    // Blank or whitespace-only text leaves the slot empty rather than showing an empty line.
    if (text.isNotBlank()) {
        Text(
            text = text,
            modifier = Modifier.sentryTag("Comment"),
        )
    }
}
