/*
 * Has the same theme-wrapper shape as the other Lambda…x1 classes, bound to
 * previewContent1933299073; the field is read on every invoke rather than captured.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda1933299073x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsScreenKt.previewContent1933299073)
    }
}
