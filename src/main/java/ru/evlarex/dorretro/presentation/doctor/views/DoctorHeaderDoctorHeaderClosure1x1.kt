/*
 * Composable lambda that shows the doctor's photo with the gender, passing an empty string when
 * the picture is null.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Doctor

internal class DoctorHeaderDoctorHeaderClosure1x1(
    private val doctor: Doctor,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Photo(doctor.picture.orEmpty(), doctor.gender, Modifier)
    }
}
