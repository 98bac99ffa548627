package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.feature.appointment.R

/** Мемоизированная лямбда иконки для AppointmentOutlinedTextField. */
internal object AppointmentOutlinedTextFieldComposables {

    /** Иконка поля. */
    val appointmentOutlinedTextFieldLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
        )
    }
}
