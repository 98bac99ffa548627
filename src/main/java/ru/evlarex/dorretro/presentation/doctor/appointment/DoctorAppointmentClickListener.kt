package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheet
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

/**
 * The same tag is used both to show the sheet and to look it up, so a repeated tap finds the
 * visible sheet and opens no second copy.
 */
private const val TOOLTIP_BOTTOM_SHEET_TAG = "OnlineConsultationTooltipBottomSheet"

/**
 * One instance is built per button. The action code picks what a click does: 0 selects the current
 * workplace, 1 and 2 open the booking flow (2 for the waiting list), and any other value shows the
 * online consultation tooltip.
 */
class DoctorAppointmentClickListener(
    private val fragment: DoctorAppointmentFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val model = fragment.scheduleViewModel
                model.selectWorkplace(model.workplace)
            }
            // The only difference between codes 1 and 2 is the waiting-list flag passed into the
            // flow input.
            1 -> startAppointmentFlow(isWaitingList = false)
            2 -> startAppointmentFlow(isWaitingList = true)
            else -> {
                val bottomSheet = OnlineConsultationTooltipBottomSheet()
                val fragmentManager = fragment.childFragmentManager
                // While a sheet with this tag is still attached, nothing is shown.
                if (fragmentManager.findFragmentByTag(TOOLTIP_BOTTOM_SHEET_TAG) == null) {
                    bottomSheet.show(fragmentManager, TOOLTIP_BOTTOM_SHEET_TAG)
                }
            }
        }
    }

    // Opens the appointment flow for the selected workplace, if there is one
    private fun startAppointmentFlow(isWaitingList: Boolean) {
        // With no workplace selected there is nothing to book, so the click does nothing and no
        // activity starts.
        val workplace = fragment.scheduleViewModel.workplace ?: return
        val context = fragment.requireContext()
        val inputModel =
            ADFlowInput.Btn.DetailAppointment(
                fragment.doctorViewModel.doctorId,
                Workplace.withPrices(workplace, fragment.doctorViewModel.prices),
                isWaitingList,
                fragment.scheduleViewModel.selectedService?.id,
                fragment.doctorViewModel.serviceId,
                fragment.doctorViewModel.specialityId,
                fragment.doctorViewModel.ageType,
                fragment.doctorViewModel.approachId,
                fragment.scheduleViewModel.onlineConsultation,
                fragment.isOnlineTabSelected(),
                StartFlowAnalyticsParams.Builder().apply {
                    startFlow = StartFlow.DOCTOR_CARD
                    // Only the listing track params carry over from the doctor screen's analytics.
                    // The start flow itself is always DOCTOR_CARD.
                    listingTrackParams =
                        fragment.doctorViewModel.trackParams?.listingTrackParams
                }.build(),
            )
        ADFlowActivity.start(context, inputModel)
    }
}
