/*
 * Handles clicks on the rate bottom sheet, with kind choosing the action. Kinds 0 and 1 record on
 * the view model whether the sheet was closed by the arrow or the cross, then dismiss it. Any
 * other kind marks the visit as not happened, logs that for appointment input, then dismisses.
 */
package app.feedback.rate

import android.view.View
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ResponseAppVisitFormAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseAppVisitFormCloseType
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateBottomSheet

/**
 * One class serves several views, and kind is fixed at construction, so each view needs its own
 * instance with the matching value.
 */
class RateClickListener(val sheet: RateBottomSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    val bottomSheet = sheet
            when (kind) {
            0 -> {
        bottomSheet.viewModel.closeType = ResponseAppVisitFormCloseType.ARROW
        bottomSheet.dismissSheet()
    }
            1 -> {
        bottomSheet.viewModel.closeType = ResponseAppVisitFormCloseType.CROSS
        bottomSheet.dismissSheet()
    }
            else -> {
        // Both flags are set on the view model before dismissSheet is called.
        bottomSheet.viewModel.shouldShowRating = false
        bottomSheet.viewModel.isNotHappen = true
        val input = bottomSheet.viewModel.rateInput
        // Only appointment input logs the not-happen event; conversation input is dismissed
        // without analytics.
        if (input is RateInput.Appointment) {
            val offer = input.responseOffer
            val analytics = ResponseAppVisitFormAnalytics(
                AnalyticsSystemType.entries,
                    mapOf(
                        "eventaction" to "not_happen_button",
                        "eventlabel" to offer.clinicId.positiveOrNull(),
                        "doctor_id" to offer.doctorId.positiveOrNull(),
                        "clinic_id" to offer.clinicId.positiveOrNull(),
                        "start_flow" to StartFlow.MAIN_PAGE.value,
                        "after_booking" to true,
                    )
                )
            bottomSheet.viewModel.analyticsLogger.logEvent(analytics)
        }
        bottomSheet.dismissSheet()
    }
        }
    }
}
