/*
 * Builds content for an animated visibility block that shows a category error message as caption
 * text in the theme's error color.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("FunctionName")
internal inline fun MedCardCategoryErrorMessageClosure(
    message: String,
): @Composable AnimatedVisibilityScope.() -> Unit {

    return {

        // The text has 12dp padding on each side and 4dp on top, and nothing at the bottom, so it
        // sits slightly apart from what is above it.
        Text(
            text = message,
            modifier = Modifier
                .sentryTag("ErrorMessage")
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 4.dp,
                ),
            style = NpTheme.typography.caption,
            color = NpTheme.colors.textError,
        )
    }
}
