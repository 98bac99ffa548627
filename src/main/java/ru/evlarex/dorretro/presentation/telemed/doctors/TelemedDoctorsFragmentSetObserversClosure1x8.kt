/*
 * Turns each one-time TelemedDoctorsUiEvent into a UI action on the fragment. Depending on the
 * event, it opens a doctor card through the details launcher, navigates to filters, hands banner
 * taps to the banner navigator, opens the extended subscription landing, refreshes the paged
 * adapter or shows the tutorial tooltip. Every branch that starts a flow tags it with
 * StartFlow.SUBSCRIPTION_DOCTORS for analytics.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.TelemedDoctorsType
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

internal class TelemedDoctorsFragmentSetObserversClosure1x8(
    private val fragment: TelemedDoctorsFragment,
) : suspend (TelemedDoctorsUiEvent) -> Unit {

    override suspend fun invoke(event: TelemedDoctorsUiEvent) {
        when (event) {
            is TelemedDoctorsUiEvent.Doctor -> {
                // isFromVet is true only when the screen's own args request the VET doctors type.
                fragment.showDetailsLauncher.launch(
                    ShowDetailsCard.Input.TelemedDoctor(
                        event.id,
                        event.tab,
                        StartFlowAnalyticsParams.Builder().apply {
                            startFlow = StartFlow.SUBSCRIPTION_DOCTORS
                        }.build(),
                        PatientStartDestination.TELEMED,
                        isFromVet = fragment.viewModel.args.input.type == TelemedDoctorsType.VET,
                    ),
                )
            }

            is TelemedDoctorsUiEvent.Filters -> {
                val action = TelemedDoctorsFragmentDirections.actionDoctorsToFilters(
                    input = event.filtersInitialData,
                )
                fragment.findNavController().navigateSafely(action)
            }

            is TelemedDoctorsUiEvent.BannerNavigation -> {
                // Banner navigation runs in its own coroutine in the fragment's lifecycle scope,
                // so it is cancelled with that lifecycle and this handler returns without waiting
                // for it. onBackClick is passed as a reference so the navigator can close this
                // screen.
                fragment.lifecycleScope.launch {
                    fragment.bannerNavigatorLazy.value.navigate(
                        activity = fragment.requireActivity(),
                        banner = event.banner,
                        closeScreen = fragment::onBackClick,
                        flow = StartFlow.SUBSCRIPTION_DOCTORS,
                    )
                }
            }

            TelemedDoctorsUiEvent.ExtendedSubscriptionLanding -> {
                ExtendedSubscriptionLandingActivity.start(
                    context = fragment.requireContext(),
                    startFlow = StartFlow.SUBSCRIPTION_DOCTORS,
                    boostedExtension = ExtendedTariffExtension.FAVORITE_DOCTORS,
                    paymentStartDest = SubscriptionStartDestination.TELEMED_DOCTORS_FAVORITE,
                )
            }

            // RefreshEvent and RefreshPagination take the same path: both make the paged adapter
            // reload its data.
            TelemedDoctorsUiEvent.RefreshEvent -> fragment.adapter.refresh()
            TelemedDoctorsUiEvent.RefreshPagination -> fragment.adapter.refresh()
            // The tooltip is shown in a separate lifecycle-scoped coroutine, so the handler does
            // not wait for it before taking the next event.
            TelemedDoctorsUiEvent.ShowTutorial -> fragment.lifecycleScope.launch { fragment.adapter.tooltipState.show() }
        }
    }
}
