/*
 * Draws previewContent1830833784 under NpTheme, also with false as the first argument; changing
 * that argument here affects only this wrapper.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda1830833784x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsScreenKt.previewContent1830833784)
    }
}
