/*
 * Logs taps on the booking-type comparison banner against the current selection. The close path is
 * labelled "subscription" and the click path "one_time".
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.BookingTypeBannerAnalytics
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionComparisonModelListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity

class DoctorsSearchResultFragmentSubscriptionComparisonListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment
) : SubscriptionComparisonModelListener {

    override fun onComparisonClose() {
        val viewModel = fragment.viewModel
        viewModel.analyticsLogFunction(
            BookingTypeBannerAnalytics.click(
                selectionId = viewModel.getSelectionId(),
                eventLabel = "subscription"
            )
        )
        // Only the close path navigates, opening the plus screen; onComparisonClick logs and
        // stops.
        DorretroPlusActivity.start(context = fragment.requireContext())
    }

    override fun onComparisonClick() {
        val viewModel = fragment.viewModel
        viewModel.analyticsLogFunction(
            BookingTypeBannerAnalytics.click(
                selectionId = viewModel.getSelectionId(),
                eventLabel = "one_time"
            )
        )
    }
}
