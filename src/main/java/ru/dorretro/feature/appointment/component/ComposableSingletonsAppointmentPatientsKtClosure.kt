/*
 * Builds a sample AppointmentPatientsStateImpl holding two patients and renders
 * AppointmentPatientsSection with it. The state is created inside remember and filled through
 * setAppointmentPatientFields before it is returned. It is then handed to the section. Every
 * validator the factory supplies is the same NotEmptyValidator instance.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import java.time.LocalDate
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.FieldType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientCalculatedInfo
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientTelemedValidationInfo
import ru.evlarex.domain.patients.model.PatientValidationInfo
import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory

private class ComposableSingletonsAppointmentPatientsKtClosure internal constructor() : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember runs this block only on first composition, so the state and its field setup survive
    // recompositions instead of being rebuilt each time.
    val pantsState = remember {
      // A freshly constructed SavedStateHandle is empty, so nothing from an earlier save is
      // restored into this state.
      val state = AppointmentPatientsStateImpl(false, SavedStateHandle(), object : PatientContactsValidatorsFactory {
        // Every field in the preview is validated only for being non-empty
        val validator = NotEmptyValidator()

        public override fun emailValidator(): Validator = validator

        // isRequired is ignored here; the same validator is returned whether or not the field is
        // required.
        public override fun regexValidator(isRequired: Boolean): Validator = validator

        public override fun resourceValidator(): Validator = validator

        public override fun notEmptyValidator(): NotEmptyValidator = validator
      })
      // The one NONE block is shared by both patients' telemedicine validation info.
      val block = PatientNotCompletedBlock.NONE
      // Only name, birthday and phone are demanded, so these are the fields the state is
      // configured to require for each patient.
      state.setAppointmentPatientFields(
        listOf(
          Patient(1, false, "Иванова Мария Сергеевна", "", "", "Мария", "", "", AppDate(LocalDate.of(1995, 5, 15)), "7 (999) 999 99 99", null, null, null, null, "", emptyList(), PatientCalculatedInfo(null, "", PatientValidationInfo(false, PatientTelemedValidationInfo(block, ""))), "", null),
          Patient(2, false, "Иванов Павел Олегович", "", "", "Павел", "", "", AppDate(LocalDate.of(1995, 5, 15)), "7 (999) 999 99 99", null, null, null, null, "", emptyList(), PatientCalculatedInfo(null, "", PatientValidationInfo(false, PatientTelemedValidationInfo(block, ""))), "", null),
        ),
        AppointmentDemandedFields(listOf(FieldType.NAME, FieldType.BIRTHDAY, FieldType.PHONE), false, false),
      )
      // The configured state is the remember block's result, so setAppointmentPatientFields has
      // already run when the section first reads it.
      state
    }
    AppointmentPatientsSection(pantsState, Modifier.padding(vertical = 16.0.dp))
  }
}
