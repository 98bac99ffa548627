/*
 * Renders SymptomatorQuestionsScaffold with state from createFakeState(3); its sibling singletons
 * differ only in the number passed: 0, 2, 4 or 5.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScaffold(FakeSymptomatorQuestionsDataProvider.createFakeState(3))
    }
}
