/*
 * Routes the subscription banner callbacks of the doctors search results screen to the fragment's
 * view model, analytics and navigation. Impressions are deduplicated through the view model's
 * shownItems set, which the fragment's other subscription banner listener also uses. The
 * subscribe-dismissed path has two steps: it stores the banner in pendingBanner and opens a bottom
 * sheet, and the result listener from setupResultListener later consumes that banner. That
 * registration binds to viewLifecycleOwner, so it must run while the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.SubscriptionBannerBottomsheetAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.main.home.TelemedSubscriptionDoctorBottomSheet
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

class DoctorsSearchResultFragmentOnlineDoctorsBannerListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment,
) : OnlineDoctorsBannerListener {

    /**
     * Written by onSubscribeDismissed, then read and cleared by the result listener. While it is
     * null, a button result only resets it.
     */
    var pendingBanner: StaticBanner? = null

    /**
     * A getter, so every access reads the fragment's current viewModel rather than one captured at
     * construction.
     */
    private val viewModel get() = fragment.viewModel

    /**
     * Listens for the details button of the subscription doctor sheet opened by
     * [onSubscribeDismissed]: a click answers the pending banner as a banner click and is logged to
     * Amplitude with the banner's analyticsName. The pending banner is cleared on every flagged
     * result, so one stored banner answers at most one click.
     */
    fun setupResultListener() {
        // The FragmentManager keeps one listener per request key. The specialities promo listener
        // registers this same key on the same manager, so whichever registers last receives the
        // sheet's result.
        fragment.parentFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_ON_BUTTON_CLICK",
            fragment.viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.getBoolean("KEY_ON_BUTTON_CLICK")) {
                pendingBanner?.let { banner ->
                    viewModel.onSubscriptionBannerClick(banner)
                    viewModel.analyticsLogFunction.invoke(
                        SubscriptionBannerBottomsheetAnalytics(
                            name = "subscription_banner_bottomsheet",
                            analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
                            parameters = mapOf(
                                "eventaction" to "click",
                                "banner_name" to banner.analyticsName,
                            ),
                        ),
                    )
                }
                pendingBanner = null
            }
        }
    }

    override fun onBannerShown(banner: StaticBanner) {
        // Each banner impression is logged only once
        viewModel.shownItems.takeIf { it.contains(banner.name).not() }?.let { banners ->
            banners.add(banner.name)
            // Reached only for an unseen name. For banner A bound twice, the first call adds A and
            // logs here; the second finds A, takeIf yields null and nothing runs.
            viewModel.logSubscriptionBannerShown(banner)
        }
    }

    override fun onBannerClick(banner: StaticBanner) {
        // Each value the click use case emits is passed to a
        // DoctorsSearchResultViewModelOnSubscriptionBannerToSymptomatorClickClosure built with
        // this banner. Collection lives in viewModelScope, so it outlasts the fragment's view
        // until the view model is cleared.
        viewModel.postBannerClickUseCase(BannerClickParam(bannerId = banner.id))
            .onEach(DoctorsSearchResultViewModelOnSubscriptionBannerToSymptomatorClickClosure(banner, viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * Closing the banner is logged under the "close" label; it runs none of a click's handling.
     */
    override fun onBannerClose(banner: StaticBanner) {
        viewModel.logSubscriptionBannerLabelClick(banner, "close")
    }

    override fun onSubscribeClick(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    ) {
        // Opens the doctor's card on the RESPONSES tab, with the start flow read at tap time, and
        // logs the "rating" label.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.TelemedDoctor(
                doctorId = doctor.id,
                tabPosition = DoctorDetailsAdapter.Positions.RESPONSES,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply { startFlow = viewModel.getStartFlow() }
                    .build(),
                startDestination = PatientStartDestination.TELEMED,
            )
        )
        viewModel.logSubscriptionBannerLabelClick(banner, "rating")
    }

    override fun onSubscribeShown(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    ) {
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.TelemedDoctor(
                doctorId = doctor.id,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply { startFlow = viewModel.getStartFlow() }
                    .build(),
                startDestination = PatientStartDestination.TELEMED,
            )
        )
        viewModel.logSubscriptionBannerLabelClick(banner, "doctor")
    }

    override fun onSubscribeDismissed(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    ) {
        // Stored before the tag check. If a sheet is already open, no new one appears, but that
        // open sheet's button now answers this banner.
        pendingBanner = banner

        val bottomSheet = TelemedSubscriptionDoctorBottomSheet.newInstance(doctor)
        if (fragment.parentFragmentManager
                .findFragmentByTag("TelemedSubscriptionDoctorBottomSheet") == null
        ) {
            bottomSheet.show(
                fragment.parentFragmentManager,
                "TelemedSubscriptionDoctorBottomSheet"
            )
        }
        // Logged whether or not a new sheet was shown.
        viewModel.logSubscriptionBannerLabelClick(banner, "response")
    }
}
