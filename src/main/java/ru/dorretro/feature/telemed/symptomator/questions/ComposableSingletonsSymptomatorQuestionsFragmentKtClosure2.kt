/*
 * Composable object that only draws SymptomatorQuestionsScreen, with no arguments; it backs
 * screenContent, which Closure wraps in NpTheme.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsFragmentKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScreen()
    }
}
