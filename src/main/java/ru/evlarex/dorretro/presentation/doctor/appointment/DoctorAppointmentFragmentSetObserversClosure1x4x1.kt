/*
 * A no-argument callback that asks the doctor view model to load its data again on every call.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel

internal class DoctorAppointmentFragmentSetObserversClosure1x4x1(private val viewModel: DoctorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}
