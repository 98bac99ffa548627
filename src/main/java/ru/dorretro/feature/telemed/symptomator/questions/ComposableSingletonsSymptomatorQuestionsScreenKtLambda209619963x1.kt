/*
 * Draws SymptomatorQuestionsScaffold with createFakeState(4), one of the five fake-state variants,
 * with no theme applied here.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda209619963x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScaffold(FakeSymptomatorQuestionsDataProvider.createFakeState(4))
    }
}
