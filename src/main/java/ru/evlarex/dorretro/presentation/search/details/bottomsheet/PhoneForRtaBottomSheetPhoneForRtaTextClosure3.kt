/*
 * Renders a fixed label as white, centered text on a rounded 8dp panel filled with the theme's
 * secondaryFill color. It matches a composable lambda taking a String, but its text and style are
 * set at construction.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme

internal class PhoneForRtaBottomSheetPhoneForRtaTextClosure3(
    private val text: String,
    private val textStyle: TextStyle,
) : @Composable (String) -> Unit {
    // The passed value is not used; the captured text is always shown.
    @Composable
    override fun invoke(value: String) {
        // fillMaxSize lets the caller's constraints decide the panel size. With unbounded
        // constraints it has no effect, and the panel wraps the text.
        Box(
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaText")
                    .fillMaxSize()
                    .background(NpTheme.colors.secondaryFill, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The explicit Color.White overrides any color carried in textStyle.
            Text(
                text = text,
                modifier =
                    Modifier
                        .sentryTag("PhoneForRtaText"),
                color = Color.White,
                style = textStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}
