/*
 * Builds two sample Patient records and renders them with PatientsRow as composable content. Each
 * patient is drawn by PatientsRowComposables.patientsRowLambda, so every item becomes an
 * unselected PatientChip. The row spans the full width over the theme background with 16dp padding
 * on all sides.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientCalculatedInfo
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientTelemedValidationInfo
import ru.evlarex.domain.patients.model.PatientValidationInfo
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsPatientsRowKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two records differ only in the first argument (0 and 1) and the name strings. The
        // list is not remembered, so it is rebuilt on every recomposition.
        val patients = listOf(
            Patient(0, false,
                "Иванова Анна Петровна", "", "", "Анна", "", "", AppDate(null), "", null, null, null,
                null, "", emptyList(), PatientCalculatedInfo(null, "", PatientValidationInfo(false, PatientTelemedValidationInfo(PatientNotCompletedBlock.NONE, "")))
                , "", null),
            Patient(1, false,
                "Кузнецова Ольга Сергеевна", "", "", "Ольга", "", "", AppDate(null),
                "", null, null, null, null, "", emptyList(),
                PatientCalculatedInfo(null, "", PatientValidationInfo(false, PatientTelemedValidationInfo(PatientNotCompletedBlock.NONE, ""))),
                "", null)
        )
        val contentPadding = PaddingValues(16.dp)
        // The modifier gives the row a square-cornered theme background, and fillMaxWidth
        // stretches it across the available width.
        PatientsRow(patients,
            Modifier.background(NpTheme.colors.background, RectangleShape).fillMaxWidth(),
            contentPadding = contentPadding,
            itemContent = PatientsRowComposables.patientsRowLambda,
        )
    }
}
