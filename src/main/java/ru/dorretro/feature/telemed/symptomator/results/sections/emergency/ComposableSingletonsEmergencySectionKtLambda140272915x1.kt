/*
 * Renders EmergencySection with the shared emergencyTitle and a state seeded from a fake symptom
 * list.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.emergency

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.FakeSymptomatorResultsDataProvider

internal class ComposableSingletonsEmergencySectionKtLambda140272915x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is created directly in composition, not remembered, so each recomposition
        // builds a new EmergencyStateImpl from the same fake list.
        val state = EmergencyStateImpl(
            initialEmergencySymptoms = FakeSymptomatorResultsDataProvider.createSymptomList(
                needsEmergencyCall = true,
                isEmergencyList = false,
            ),
        )
        EmergencySection(state = state, title = emergencyTitle)
    }
}
