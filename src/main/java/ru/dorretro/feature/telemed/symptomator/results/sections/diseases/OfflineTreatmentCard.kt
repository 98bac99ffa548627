/*
 * Renders a card with a rounded outline, a localized treatment title, and below it a wrapping row
 * of chips, one per symptom name. The caller supplies the symptoms and an optional modifier, which
 * is applied to the card's outer column ahead of the border and padding.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSymptomUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChip

@Composable
internal fun OfflineTreatmentCard(
    symptoms: List<SymptomatorSymptomUiModel>,
    modifier: Modifier = Modifier,
) {
    // The border is applied before the padding, so the 16 dp inset sits inside the 20 dp rounded
    // outline.
    Column(
        modifier = modifier
            .border(1.dp, NpTheme.colors.border, RoundedCornerShape(20.dp))
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.telemed_symptomator_results_treatment_title),
            color = NpTheme.colors.titleText,
            style = NpTheme.typography.cardTitle,
        )
        // Chips wrap onto a new line when the width runs out, with 8 dp between chips both across
        // and down. The 12 dp top padding separates them from the title.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No contentPadding is passed here, unlike DiseaseSymptomChips, so SymptomChip's
            // default applies. An empty list leaves only the title.
            symptoms.forEach { symptom ->
                SymptomChip(
                    text = symptom.name,
                )
            }
        }
    }
}
