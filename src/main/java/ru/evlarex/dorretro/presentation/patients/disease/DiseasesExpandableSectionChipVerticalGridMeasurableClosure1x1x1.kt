/*
 * Binds one disease model and a click callback into a composable function object that draws
 * DiseaseChip for that model.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

internal class DiseasesExpandableSectionChipVerticalGridMeasurableClosure1x1x1(
    val onDiseaseClick: (SelectableDiseaseUiModel) -> Unit,
    val model: SelectableDiseaseUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The chip's onClick takes no arguments, so this lambda supplies the bound model.
        DiseaseChip(model = model, onClick = { onDiseaseClick(model) })
    }
}
