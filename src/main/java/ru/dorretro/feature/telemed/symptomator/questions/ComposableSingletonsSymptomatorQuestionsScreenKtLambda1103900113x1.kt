/*
 * Wraps previewContent1103900113 in NpTheme with false as its first argument. Because this is a
 * class and not an object, each instance is separate, though none holds state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda1103900113x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsScreenKt.previewContent1103900113)
    }
}
