/*
 * A no-argument callback that makes the doctor view model reload its data each time it is invoked.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel

internal class DoctorAppointmentFragmentSetObserversClosure1x4x2(private val viewModel: DoctorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}
