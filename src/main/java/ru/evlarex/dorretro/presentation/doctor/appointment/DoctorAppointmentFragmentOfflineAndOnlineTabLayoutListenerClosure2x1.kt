/*
 * Reacts to switching between the offline and online tabs. Each handler reports the switch to the
 * doctor view model only when track is true, then toggles two views. Offline hides the RTA type
 * view and shows the clinic-will-call text. Online hides that text and shows the RTA view only if
 * the fragment's isRtaSuccess is set. Both handlers use binding!!, so they must fire only while
 * the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View

class DoctorAppointmentFragmentOfflineAndOnlineTabLayoutListenerClosure2x1(
    private val fragment: DoctorAppointmentFragment,
) : OfflineAndOnlineTabLayout.Listener {
    override fun onOfflineSelected(track: Boolean) {
        if (track) {
            fragment.doctorViewModel.trackChangeType(true)
        }
        val binding = fragment.binding!!
        binding.viewRtaType.visibility = View.GONE
        binding.textOnlineConsultationsClinicWillCall.visibility = View.VISIBLE
    }

    override fun onOnlineSelected(track: Boolean) {
        if (track) {
            fragment.doctorViewModel.trackChangeType(false)
        }
        val binding = fragment.binding!!
        binding.viewRtaType.visibility =
            if (fragment.isRtaSuccess) View.VISIBLE else View.GONE
        binding.textOnlineConsultationsClinicWillCall.visibility = View.GONE
    }
}
