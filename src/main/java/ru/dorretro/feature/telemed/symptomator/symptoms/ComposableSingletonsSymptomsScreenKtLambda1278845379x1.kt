/*
 * Preview content that renders SymptomsScaffold with fake analysis-type state and a listener that
 * ignores every event it receives.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Composable
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class ComposableSingletonsSymptomsScreenKtLambda1278845379x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The analysis sample holds two existing items and no New item.
        SymptomsScaffold(FakeSymptomsDataProvider.create(SymptomatorType.ANALYSIS), FakeSymptomsUiListener())
    }
}
