/*
 * Design-time preview of the no-diseases section. It uses a fake listener and fake symptom data,
 * and a title slot with a fixed heading and an empty subtitle.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dorretro.feature.telemed.symptomator.results.FakeSymptomatorResultsDataProvider
import ru.dorretro.feature.telemed.symptomator.results.SectionsTitle

@Preview
@Composable
private fun NoDiseasesSectionPreview() {
    // with brings the fake provider into scope, so getSymptomatorResultsUiListener and
    // createSymptomList resolve without qualification.
    with(FakeSymptomatorResultsDataProvider) {
        NoDiseasesSection(
            state = NoDiseasesStateImpl(
                listener = getSymptomatorResultsUiListener(),
                mutableSymptoms = createSymptomList(false, true)
            ),
            content = {
                SectionsTitle(
                    title = "Мы не нашли диагнозов по вашим симптомам",
                    subtitle = ""
                )
            },
        )
    }
}
