/*
 * Runs on each page change of the workplace pager and updates the appointment screen for the
 * selected workplace. It reads the workplace list, the banner flag and the doctor from the doctor
 * view model's LiveData. It logs a scroll event for every selection except the first one and
 * resets the offline/online tabs. It shows or hides the first-appointment label and gives the
 * prices adapter the workplace's in-person and online prices. Finally it passes the workplace to
 * the schedule view model.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace

class DoctorAppointmentFragmentOnPageChangeCallbackClosure2x1(private val fragment: DoctorAppointmentFragment) :
    ViewPager2.OnPageChangeCallback() {

    private var firstSelectionHandled = false

    override fun onPageSelected(position: Int) {
        val workplaces =
            (fragment.doctorViewModel.subscriptionLiveData.value as Event<*>?)?.content as List<Workplace>?
        val isShowSign = fragment.doctorViewModel.bannersLiveData.value as Boolean?
        val viewModel = fragment.appointmentViewModel
        val doctor = fragment.doctorViewModel.doctorLiveData.value as Doctor?
        val clinicId = workplaces?.getOrNull(position)?.clinic?.clinicId
        val workplacesCount = workplaces?.size
        // The first selection comes from the initial page setup and is not logged
        if (!firstSelectionHandled) {
            // The flag lives in this callback, so it resets when the view is recreated.
            firstSelectionHandled = true
            // On the first selection the view model's analyticsSent flag is still set, even though
            // no scroll event is logged.
            viewModel.analyticsSent = true
        } else {
            viewModel.logEvent(
                DoctorCardAnalytics.createScrollEvent(
                    doctor,
                    clinicId,
                    workplacesCount,
                    position,
                    ActiveScreenType.DOCTOR_CARD,
                    null
                )
            )
        }
        val workplace = workplaces?.get(position)
        val binding = fragment.binding!!
        binding.layoutTabsOfflineAndOnline.state?.selectTab(false, false)
        // Hidden unless the banner flag is true and the workplace has RTA or a sign button, with
        // nulls counting as false. For example, flag true, hasRta false and hasSignBtn true gives
        // VISIBLE, while a null flag gives GONE.
        fragment.binding!!.viewFirstAppointmentLabel.visibility =
            if (isShowSign != true || (!(workplace?.hasRta ?: false)) && !(workplace?.hasSignBtn
                    ?: false)
            ) View.GONE else View.VISIBLE
        // Offline prices come first and online consultation prices after them; with no workplace
        // the adapter gets null.
        fragment.pricesAdapter.submitGroupedPrices(
            workplace?.let { it.prices + it.onlineConsultationPrices }
        )
        fragment.scheduleViewModel.selectWorkplace(workplace)
    }
}
