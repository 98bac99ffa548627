/*
 * Shows an integer as plain text in NpTheme's number colour and style. Formatting is just
 * toString, so 3 becomes "3", a negative keeps its minus sign, and nothing is padded.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletonsSymptomatorQuestionsScreenKtClosure3 : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        Text(
            text = index.toString(),
            color = NpTheme.colors.numberText,
            style = NpTheme.typography.numberStyle,
        )
    }
}
