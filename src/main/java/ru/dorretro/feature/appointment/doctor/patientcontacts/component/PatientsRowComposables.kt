package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction

/** Синглтоны для экрана ввода данных пациентов. */
internal object PatientsRowComposables {

    /** Чипы пациентов. */
    val patientsRowLambda: @Composable LazyItemScope.(Int, Patient) -> Unit = { _, patient ->
        PatientChip(
            name = patient.fullName,
            selected = false,
            onClick = remember { SelectServiceAction(17) },
        )
    }
}
