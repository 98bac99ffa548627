/*
 * Acts as a no-argument callback that passes one doctor's id and the section type's isVet result
 * to onDoctorsCountChanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

internal class OnlineDoctorsSectionDoctorLazyRowClosure1x1x3x2x1(
    private val state: OnlineDoctorsState,
    private val doctor: TelemedDoctorUiModel,
) : () -> Unit {
    override fun invoke() {
        state.onDoctorsCountChanged(doctor.id, state.type.isVet())
    }
}
