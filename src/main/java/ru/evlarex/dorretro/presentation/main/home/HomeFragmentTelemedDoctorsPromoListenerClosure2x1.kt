/*
 * Handles the telemed doctors promo block on the home screen. Header and review clicks each log a
 * MainScreenAnalytics event labelled telemed-doctors-promo, under a screen name chosen by
 * isNonResidentialUser(). Each then navigates with navigateSafely: the header to the telemed
 * doctors screen, a review to a bottom sheet for that doctor. The more link leaves its event to
 * sendTelemedDoctorsPromoEvent() before the same telemed doctors navigation. Page changes go to
 * sendSectionScrollEvent.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.views.TelemedDoctorsPromoView
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

class HomeFragmentTelemedDoctorsPromoListenerClosure2x1(
    val fragment: HomeFragment,
) : TelemedDoctorsPromoView.Listener {
    override fun onTitleClick() {
        val viewModel = fragment.homeViewModel
        val screenName = MainScreenAnalytics.screenName(viewModel.isNonResidentialUser())
        val event = MainScreenAnalytics(
            name = screenName,
            parameters = mapOf(
                "eventaction" to "header_click",
                "eventlabel" to "telemed-doctors-promo",
            ),
        )
        viewModel.analytics.logEvent(event)

        // This is the same destination as onMoreClick, but it is logged as a header_click.
        fragment.findNavController().navigateSafely(
            direction = HomeFragmentDirections.actionHomeToTelemedDoctors(),
        )
    }

    override fun onPageChanged(index: Int) {
        // The page index is passed to the view model unchanged.
        fragment.homeViewModel.sendSectionScrollEvent(index, DocumentSwitchFunction(15))
    }

    override fun onResponseClick(doctor: PromoblockSubscriptionDoctorUiModel) {
        val viewModel = fragment.homeViewModel
        val screenName = MainScreenAnalytics.screenName(viewModel.isNonResidentialUser())
        val event = MainScreenAnalytics(
            name = screenName,
            parameters = mapOf(
                "eventaction" to "reviews_click",
                "eventlabel" to "telemed-doctors-promo",
            ),
        )
        viewModel.analytics.logEvent(event)

        // The clicked doctor model goes to the bottom sheet as its navigation argument.
        fragment.findNavController().navigateSafely(
            direction = HomeFragmentDirections.actionHomeToTelemedSubscriptionDoctorBottomSheet(doctor = doctor),
        )
    }

    override fun onMoreClick() {
        val viewModel = fragment.homeViewModel
        viewModel.sendTelemedDoctorsPromoEvent()
        fragment.findNavController().navigateSafely(
            direction = HomeFragmentDirections.actionHomeToTelemedDoctors(),
        )
    }
}
