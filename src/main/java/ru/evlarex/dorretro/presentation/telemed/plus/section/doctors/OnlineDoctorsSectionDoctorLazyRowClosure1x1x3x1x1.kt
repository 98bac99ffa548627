/*
 * Acts as a no-argument callback that passes one doctor's id and online flag, plus whether the
 * section type is vet, to onDoctorsStatusChanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

internal class OnlineDoctorsSectionDoctorLazyRowClosure1x1x3x1x1(
    private val state: OnlineDoctorsState,
    private val doctor: TelemedDoctorUiModel,
) : () -> Unit {
    override fun invoke() {
        state.onDoctorsStatusChanged(doctor.id, doctor.isOnline, state.type.isVet())
    }
}
