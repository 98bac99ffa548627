/*
 * Preview content that renders SymptomsScaffold with fake symptom-type state and a listener that
 * ignores every event it receives.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Composable
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class ComposableSingletonsSymptomsScreenKtLambda1766185234x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The symptom sample mixes four existing items with one New item, so both row kinds
        // appear.
        SymptomsScaffold(FakeSymptomsDataProvider.create(SymptomatorType.SYMPTOM), FakeSymptomsUiListener())
    }
}
