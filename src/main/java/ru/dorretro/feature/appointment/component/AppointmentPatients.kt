/*
 * Renders the patients block of the appointment screen from one AppointmentPatientsState, which
 * supplies all data and callbacks. The section shows a title, then a chip row of patients, then a
 * column of optional input fields. The composables keep only UI-local state: list scroll state, a
 * coroutine scope and an interaction source. Tapping a chip selects that patient and scrolls the
 * row to it, and tapping the selected chip clears the selection. On the birthday field, a released
 * press opens a date picker.
 */
package ru.dorretro.feature.appointment.component

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.AppointmentOutlinedTextField
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientChip
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientsRow
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PrefixVisualTransformation
import ru.dorretro.feature.appointment.model.AppointmentPatientField
import ru.dorretro.feature.appointment.model.AppointmentPatientsState

/**
 * The caller's modifier applies only to the outer column; the row and fields add their own padding
 * on top of it.
 */
@Composable
fun AppointmentPatientsSection(
    patientsState: AppointmentPatientsState,
    modifier: Modifier,
) {
    Column(modifier) {
        AppointmentInfoTitle(
            text = stringResource(R.string.appointment_create_screen_section_patients),
            modifier = Modifier.testTag("AppointmentPatientsTestTags_Title")
        )

        AppointmentPatientsRow(
            modifier = Modifier.padding(top = 20.dp),
            patientsState = patientsState
        )

        AppointmentPatientFields(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            patientsState = patientsState
        )
    }
}

/**
 * Emits nothing when showPatients is false, and the row's callbacks all go straight back to
 * patientsState.
 */
@Composable
private fun AppointmentPatientsRow(
    patientsState: AppointmentPatientsState,
    modifier: Modifier,
) {
    if (patientsState.showPatients) {
        // These remember calls sit inside the if, so hiding the row drops the list state and
        // showing it again starts scrolled to the first item.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        PatientsRow(
            modifier = modifier,
            patients = patientsState.patients,
            state = listState,
        ) { index, patient ->
            PatientChip(
                name = patient.fullName,
                selected = patientsState.selectedPatient?.id == patient.id,
                onClick = {
                    if (patientsState.selectedPatient?.id == patient.id) {
                        // Selection is compared by id rather than by object, so tapping a chip
                        // whose id matches the current selection clears it.
                        patientsState.onPatientClear()
                    } else {
                        patientsState.onPatientSelect(patient)
                        // Index is the chip's position in patientsState.patients, so tapping the
                        // third chip animates item 2 into view; the job runs in the remembered
                        // scope and is cancelled if the row leaves composition.
                        scope.launch(block = AppointmentPatientsAppointmentPatientsRowClosure1x1x1x1(listState, index))
                    }
                }
            )
        }
    }
}

/**
 * Each field is drawn only when its state is non-null, with 24dp between the fields present, and
 * Done on any keyboard clears focus.
 */
@Composable
private fun AppointmentPatientFields(
    patientsState: AppointmentPatientsState,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current

    Column(modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        patientsState.patientNameField?.let { field ->
            AppointmentOutlinedTextField(
                field = field,
                modifier = Modifier
                    .testTag("FullNameTextField")
                    .fillMaxWidth(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
        }
        patientsState.birthdayField?.let { field ->
            val interactionSource = remember { MutableInteractionSource() }
            // Null when the context is not an AppCompatActivity; DatePickerAction receives it as
            // is.
            val fragmentManaged = (LocalContext.current as? AppCompatActivity)?.supportFragmentManager
            AppointmentOutlinedTextField(
                field = field,
                modifier = Modifier
                    .testTag("BirthdayTextField")
                    .fillMaxWidth(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                interactionSource = interactionSource
            )
            // Opens the date picker when the birthday field is tapped
            InteractionsEffect(interactionSource) {
                // Seeds the picker with the field's current text value and writes the picked date
                // back through the field's setDate.
                DatePickerAction(
                    fragmentManager = fragmentManaged,
                    patientField = field,
                ).invoke()
            }
        }
        // The visual transformation changes only the text shown, not the value stored in the
        // field.
        patientsState.phoneField?.let { field ->
            AppointmentOutlinedTextField(
                field = field,
                modifier = Modifier
                    .testTag("PhoneTextField")
                    .fillMaxWidth(),
                visualTransformation = PrefixVisualTransformation(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
        }
        patientsState.emailField?.let { field ->
            AppointmentOutlinedTextField(
                field = field,
                modifier = Modifier
                    .testTag("EmailTextField")
                    .fillMaxWidth(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
        }
    }
}

/**
 * Runs while in composition, and only Release triggers the action, so Press and Cancel, such as a
 * press dragged off the field, do nothing. The effect is keyed only on the source, so it keeps the
 * onRelease from the composition that started it.
 */
@Composable
private fun InteractionsEffect(
    interactionSource: MutableInteractionSource,
    onRelease: () -> Unit,
) {
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collectLatest {
            when (it) {
                is PressInteraction.Release -> {
                    onRelease()
                }
            }
        }
    }
}
