/*
 * Routes taps from an appointment card to the right screens: the clinic map, the doctor, the
 * clinic info, a status error sheet or a phone call. Every handler calls requireContext, getString
 * or childFragmentManager on the fragment, so the handlers must only run while the fragment is
 * attached.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.appointments.model.AppointmentStatusCode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.utils.IntentUtils

class AppointmentDetailsFragmentAppointmentListenerClosure2x1(private val fragment: AppointmentDetailsFragment) :
    AppointmentView.AppointmentListener {

    /**
     * The map screen gets the whole clinic, while onClinicInfoClicked passes only clinicId.
     */
    override fun onClinicClicked(clinic: Clinic) {
        ClinicMapActivity.Companion.start(fragment.requireContext(), clinic)
    }

    override fun onDoctorClicked(doctor: Doctor) {
        DoctorActivity.Companion.start(fragment.requireContext(), doctor.id)
    }

    override fun onClinicInfoClicked(clinic: Clinic) {
        ClinicActivity.Companion.start(fragment.requireContext(), clinic.clinicId)
    }

    override fun onStatusClicked(status: AppointmentStatus) {
        // Only an UNKNOWN status code shows the sheet. Taps on any other status do nothing.
        if (status.code == AppointmentStatusCode.UNKNOWN) {
            InfoBottomSheet.newInstance(
                fragment.getString(R.string.appointment_status_error),
                fragment.getString(R.string.appointment_status_error_hint)
            )
                .show(fragment.childFragmentManager, "InfoBottomSheet")
        }
    }

    /** The clinic's number: dialled, its tap logged to analytics and to the call log. */
    override fun onCommentClicked(phoneNumber: String) {
        // This is null when the view model has no current appointment. In that case the null
        // clinic and clinicId are passed on, and the number is still handed over for dialling.
        val clinic = fragment.viewModel.getCurrentAppointment()?.clinic
        IntentUtils.callPhoneWithAnalytics(
            fragment.requireContext(),
            phoneNumber,
            clinic,
            activeScreenType = ActiveScreenType.BOOKINGS,
            logEvent = fragment.viewModel.analyticsLogger::logEvent,
        )
        // The call log entry is written after callPhoneWithAnalytics returns, with the same number
        // and clinic.
        fragment.appointmentByCallLogger.logPhoneCall(
            clinicId = clinic?.clinicId,
            phone = phoneNumber
        )
    }
}
