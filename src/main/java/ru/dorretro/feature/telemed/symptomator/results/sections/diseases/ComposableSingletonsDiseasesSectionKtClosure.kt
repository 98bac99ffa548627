/*
 * A fixed composable lambda that renders the diseases section from the fake data provider's
 * disease list, with a "possible diagnoses" title.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.telemed.symptomator.results.FakeSymptomatorResultsDataProvider
import ru.dorretro.feature.telemed.symptomator.results.SectionsTitle

internal class ComposableSingletonsDiseasesSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wraps the fake list in DiseasesStateImpl, passes the title as a slot lambda with an
        // empty second argument, and pads 16dp above and below.
        DiseasesSection(
            DiseasesStateImpl(FakeSymptomatorResultsDataProvider.createDiseaseList()),
            { SectionsTitle("Возможные диагнозы", "") },
            Modifier.padding(vertical = 16.dp)
        )
    }
}
