/*
 * Handles the online doctors banner callbacks from the clinics results. Banner shown, click and
 * close events go straight to view model handlers. Each doctor callback first opens a screen and
 * then reports a doctor click with a fixed label: "rating", "doctor" or "response". Two callbacks
 * open a telemed doctor card through showDetailsLauncher; the dismiss callback shows a bottom
 * sheet in the parent fragment manager instead.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.main.home.TelemedSubscriptionDoctorBottomSheet
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

class ClinicsSearchResultFragmentOnlineDoctorsBannerListener(
    private val fragment: ClinicsSearchResultFragment,
) : OnlineDoctorsBannerListener {
    override fun onBannerShown(banner: StaticBanner) {
        fragment.viewModel.onOnlineDoctorsBannerShown(banner)
    }

    override fun onBannerClick(banner: StaticBanner) {
        fragment.viewModel.onSubscriptionBannerToSymptomatorClick(banner)
    }

    override fun onBannerClose(banner: StaticBanner) {
        // The view model is told about the close before it is asked to hide the banner.
        fragment.viewModel.onOnlineDoctorsBannerClosed(banner)
        fragment.viewModel.hideOnlineDoctorsBanner(banner)
    }

    override fun onSubscribeClick(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) {
        // Opens the doctor card on the RESPONSES tab, with startFlow read from the view model at
        // the time of the tap.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.TelemedDoctor(
                doctorId = doctor.id,
                tabPosition = DoctorDetailsAdapter.Positions.RESPONSES,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply { startFlow = fragment.viewModel.startFlow() }
                    .build(),
                startDestination = PatientStartDestination.TELEMED,
            ),
        )
        fragment.viewModel.onOnlineDoctorsBannerDoctorClick(banner, "rating")
    }

    override fun onSubscribeShown(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) {
        // The same card as onSubscribeClick but with no tabPosition given, and reported with the
        // label "doctor".
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.TelemedDoctor(
                doctorId = doctor.id,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply { startFlow = fragment.viewModel.startFlow() }
                    .build(),
                startDestination = PatientStartDestination.TELEMED,
            ),
        )
        fragment.viewModel.onOnlineDoctorsBannerDoctorClick(banner, "doctor")
    }

    override fun onSubscribeDismissed(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) {
        TelemedSubscriptionDoctorBottomSheet.newInstance(doctor).also { dialog ->
            with(fragment.parentFragmentManager) {
                // A sheet with this tag already in the parent fragment manager means nothing new
                // is shown, so repeated calls don't stack sheets. The click is still reported
                // either way.
                if (findFragmentByTag("TelemedSubscriptionDoctorBottomSheet") == null) {
                    dialog.show(this, "TelemedSubscriptionDoctorBottomSheet")
                }
            }
        }
        fragment.viewModel.onOnlineDoctorsBannerDoctorClick(banner, "response")
    }
}
