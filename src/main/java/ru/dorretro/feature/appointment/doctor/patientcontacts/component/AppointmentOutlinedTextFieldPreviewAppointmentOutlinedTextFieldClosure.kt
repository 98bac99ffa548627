/*
 * Renders a single AppointmentOutlinedTextField for preview, implemented as a class that is itself
 * a composable lambda. The field is an AppointmentPatientField of type NAME, backed by a fresh,
 * empty SavedStateHandle. Every input passes its filter, the validator is NotEmptyValidator, and
 * no change or next callbacks are set.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import ru.dorretro.feature.appointment.R

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.appointments.model.FieldType
import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.model.AppointmentPatientField

internal class AppointmentOutlinedTextFieldPreviewAppointmentOutlinedTextFieldClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same string resource serves as both the label and the error message.
        @StringRes val labelResId = R.string.appointment_patient_first_name

        // The AppointmentPatientField is created inside invoke without remember, so each
        // recomposition builds a new field over a new SavedStateHandle.
        AppointmentOutlinedTextField(
            field = AppointmentPatientField(
                savedStateHandle = SavedStateHandle(),
                type = FieldType.NAME,
                errorResId = labelResId,
                labelResId = labelResId,
                keyboardOptions = KeyboardOptions.Default,
                filterPredicate = { true },
                validator = NotEmptyValidator(),
                onValueChanged = null,
                onNext = null,
            ),
            modifier = Modifier
                .background(color = NpTheme.colors.surface, shape = RectangleShape)
                .fillMaxWidth()
                .padding(all = 16.dp),
        )
    }
}
