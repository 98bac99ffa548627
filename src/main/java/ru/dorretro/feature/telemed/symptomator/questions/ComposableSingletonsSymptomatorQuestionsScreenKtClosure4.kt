/*
 * Scaffold variant built from createFakeState(0), the smallest argument among the five fake-state
 * singletons; no theme is applied here.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScaffold(FakeSymptomatorQuestionsDataProvider.createFakeState(0))
    }
}
