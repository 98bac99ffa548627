/*
 * Theme wrapper for previewContent64742241, one of the five NpTheme(false, …) wrapper classes; it
 * reads that field on each call and holds nothing.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda64742241x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsScreenKt.previewContent64742241)
    }
}
