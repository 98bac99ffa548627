/*
 * Implements the non-residential appointment adapter's listener by turning each item callback into
 * an action on the home fragment. Appointment taps go to the listener held in stateLazy2. The
 * all-appointments button opens AppointmentsActivity on its appointments tab. Phone taps place a
 * call with analytics and also record it, and clinic taps open the clinic map. Every action that
 * needs a context uses requireContext, so these callbacks must run while the fragment is attached.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeNonResidentialAppointmentAdapter
import ru.dorretro.core.ui.utils.IntentUtils

class HomeFragmentNonResidentialAppointmentListenerClosure2x1(
  private val fragment: HomeFragment,
) : HomeNonResidentialAppointmentAdapter.Listener {

  /**
   * Reuses the regular appointment click handling by casting stateLazy2's value to
   * HomeAppointmentAdapter.AppointmentListener.
   */
  override fun onAppointmentClick(appointment: Appointment) {
    (fragment.stateLazy2.value as HomeAppointmentAdapter.AppointmentListener).onAppointmentClicked(appointment)
  }

  override fun onAllAppointmentsClicked() {
    AppointmentsActivity.start(fragment.requireContext(), AppointmentsTab.APPOINTMENTS)
  }

  override fun onClinicPhoneClick(
    schedule: Int?,
    clinic: Clinic,
    phone: Phone,
  ) {
    phone?.also {
      // The schedule value is sent as the booking id, and the screen type is MAIN_SCREEN, so the
      // call is attributed to the home screen.
      IntentUtils.callPhoneWithAnalytics(
        context = fragment.requireContext(),
        phone = it.number,
        clinic = clinic,
        bookingId = schedule,
        activeScreenType = ActiveScreenType.MAIN_SCREEN,
        logEvent = fragment.homeViewModel.analytics::logEvent,
      )

      // After the analytics call, the same number is also recorded through appointmentByCallLogger
      // together with the clinic id.
      fragment.appointmentByCallLogger.value.logPhoneCall(
        clinicId = clinic.id,
        phone = it.number,
      )
    }
  }

  override fun onClinicClick(clinic: Clinic) {
    clinic?.also {
      ClinicMapActivity.start(
        context = fragment.requireContext(),
        clinic = clinic,
      )
    }
  }
}
