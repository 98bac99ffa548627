/*
 * Builds the title text of an input question and picks one of four typography styles from the
 * isWide flag and the screen width.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardInputQuestionStateImpl
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("FunctionName")
internal inline fun MedCardCategoryInputQuestionBodyClosure1x5(
    variant: MedCardQuestionVariantUiModel,
    state: MedCardInputQuestionStateImpl,
    isWide: State<Boolean>,
) = @Composable {

    // Whether the title shows depends on the variant's name being non-blank, while the text shown
    // comes from the question state's name.
    if (variant.name.isNotBlank()) {
        Text(
            text = state.question.name,
            modifier = Modifier.sentryTag("InputQuestionBody"),
            // Screens wider than 360dp get the larger style of each pair
            style = when {
                // Example: isWide true at 411dp gives accentLarge, and isWide true at exactly
                // 360dp gives accentSmall because the comparison is strict.
                isWide.value && LocalConfiguration.current.screenWidthDp > 360 -> NpTheme.typography.accentLarge
                isWide.value -> NpTheme.typography.accentSmall
                // Example: isWide false at 400dp gives regularLarge, and isWide false at 360dp
                // falls through to regularSmall.
                LocalConfiguration.current.screenWidthDp > 360 -> NpTheme.typography.regularLarge
                else -> NpTheme.typography.regularSmall
            },
        )
    }
}
