/*
 * Preview of a single symptom chip with a sample label and the default padding.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SymptomChipPreview() {
    SymptomChip(text = "Подавленное настроение")
}
