/*
 * Scaffold built from createFakeState(5), the largest argument used by the fake-state singletons;
 * like its siblings, it applies no theme.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda1572670278x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SymptomatorQuestionsScaffold(FakeSymptomatorQuestionsDataProvider.createFakeState(5))
    }
}
