/*
 * Draws SymptomatorQuestionsScaffold from createFakeState(2); it wraps nothing in NpTheme itself,
 * unlike the Lambda…x1 wrapper classes.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsScreenKtClosure5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScaffold(FakeSymptomatorQuestionsDataProvider.createFakeState(2))
    }
}
