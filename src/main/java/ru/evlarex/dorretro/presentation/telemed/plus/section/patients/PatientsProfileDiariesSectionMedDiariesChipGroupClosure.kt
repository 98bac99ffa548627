/*
 * For each diary in models, in list order, emits one MedDiaryChip into the FlowRow with a
 * remembered click action and padding of 12 left and right and 8 top and bottom. An empty list
 * emits nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel

internal class PatientsProfileDiariesSectionMedDiariesChipGroupClosure(
    val models: List<PatientDiaryUiModel>,
    val onDiaryClick: (PatientDiaryUiModel) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        val list = models
        for (diary in list) {
            @Suppress("UNCHECKED_CAST")
            val onClick = remember(onDiaryClick, diary) {
                PatientsDiariesClickAction(2, onDiaryClick, diary)
            } as () -> Unit
            val horizontal = 12.dp
            val vertical = 8.dp
            MedDiaryChip(
                diary,
                onClick,
                PaddingValues(horizontal, vertical, horizontal, vertical),
            )
        }
    }
}
