/*
 * Opens the doctor or clinic screen for an item tapped in the recently viewed block, after first
 * reporting the tapped id to the view model through sendViewHistoryEvent.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.home.views.UserViewedStoryView
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

internal class HomeFragmentUserViewedStoryListenerClosure2x1(
    private val fragment: HomeFragment
) : UserViewedStoryView.Listener {
    override fun onDoctorClick(doctorId: Int, isOnline: Boolean) {
        fragment.homeViewModel.sendViewHistoryEvent(doctorId)
        DoctorActivity.start(
            context = fragment.requireContext(),
            doctorId = doctorId,
            patientStartDestination = if (isOnline) PatientStartDestination.TELEMED else PatientStartDestination.DEFAULT,
        )
    }

    override fun onClinicClick(clinicId: Int) {
        // Clinic ids go through the same event as doctor ids.
        fragment.homeViewModel.sendViewHistoryEvent(clinicId)
        ClinicActivity.start(
            context = fragment.requireContext(),
            clinicId = clinicId,
        )
    }
}
