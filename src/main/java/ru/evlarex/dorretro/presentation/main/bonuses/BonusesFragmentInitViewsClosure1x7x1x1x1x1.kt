/*
 * Handles a tap on the five-hundred banner. It logs an analytics click event first, then starts
 * FirstAppointmentPointsActivity. The banner's analytics name comes from whatever UI state the
 * view model holds at the moment of the tap.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.dorretro.core.ui.model.UiState

/** Tracks the banner click and opens [FirstAppointmentPointsActivity]. */
internal class BonusesFragmentInitViewsClosure1x7x1x1x1x1(
    private val fragment: BonusesFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val state = viewModel.uiStateFlow.value

        // If the state is not Content, or the banner or its name is missing, this gives null, and
        // the event is still logged.
        val listItemKey = (state as? UiState.Content<BonusesData>)
            ?.data
            ?.fiveHundredBanner
            ?.banner
            ?.analyticsName

        // Logged before the activity starts, with screen "bonus", SMALL size and no fourth value.
        viewModel.analyticsLogger.logEvent(
            FiveHundredRubBannerAnalytics.clickBanner(
                "bonus",
                AnalyticsBannerSize.SMALL,
                listItemKey,
                null
            )
        )

        FirstAppointmentPointsActivity.start(fragment.requireContext())
    }
}
