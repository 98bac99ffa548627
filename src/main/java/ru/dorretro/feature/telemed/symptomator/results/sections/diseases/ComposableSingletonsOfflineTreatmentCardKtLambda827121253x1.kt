/*
 * A fixed composable lambda that renders an offline treatment card for the fake provider's symptom
 * list, built with both flags false.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.FakeSymptomatorResultsDataProvider

internal class ComposableSingletonsOfflineTreatmentCardKtLambda827121253x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfflineTreatmentCard(FakeSymptomatorResultsDataProvider.createSymptomList(false, false))
    }
}
