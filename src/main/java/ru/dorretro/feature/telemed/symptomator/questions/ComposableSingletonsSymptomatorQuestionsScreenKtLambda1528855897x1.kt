/*
 * Passes previewContent1528855897 to NpTheme with false first, so that content is drawn inside the
 * theme; nothing else happens here.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda1528855897x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsScreenKt.previewContent1528855897)
    }
}
