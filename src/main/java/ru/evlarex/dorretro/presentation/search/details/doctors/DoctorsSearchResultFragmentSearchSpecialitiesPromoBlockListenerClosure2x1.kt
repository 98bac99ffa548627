/*
 * Handles the telemed specialities promo block on the doctors search results screen. It opens
 * doctor cards, sends telemed navigation events, forwards promo clicks to the view model and logs
 * detail views. Subscribing goes through a bottom sheet: onPromoSubscribeClick keeps the promo in
 * pendingPromo, and the result listener from setupResultListener later runs that promo's click.
 * The listener binds to viewLifecycleOwner and shares its request key with the online doctors
 * banner listener, so only the later registration hears the sheet.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.SelectionSubscriptionDoctorsAnalytics
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.main.home.TelemedSubscriptionDoctorBottomSheet
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.TelemedDoctorsType
import ru.dorretro.core.ui.model.TelemedInput

class DoctorsSearchResultFragmentSearchSpecialitiesPromoBlockListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment,
) : SearchSpecialitiesPromoBlockListener {

    /**
     * Set by onPromoSubscribeClick. While it is null, a button result only resets it.
     */
    var pendingPromo: SearchSpecialitiesPromo? = null

    /**
     * Listens for the details button of the subscription doctor sheet opened by
     * [onPromoSubscribeClick]: a click runs the pending promo's action; the pending promo is
     * cleared on every flagged result so it cannot fire twice.
     */
    fun setupResultListener() {
        fragment.parentFragmentManager.setFragmentResultListener(
            "KEY_REQUEST_ON_BUTTON_CLICK",
            fragment.viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.getBoolean("KEY_ON_BUTTON_CLICK")) {
                pendingPromo?.let { promo -> fragment.viewModel.onSearchSpecialitiesPromoBlockClick(promo) }
                pendingPromo = null
            }
        }
    }

    override fun onSpecialityClick(id: Int) {
        // The received id is used directly as doctorId. The card opens at the telemed start
        // destination with the current start flow.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.TelemedDoctor(
                doctorId = id,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply { startFlow = fragment.viewModel.getStartFlow() }
                    .build(),
                startDestination = PatientStartDestination.TELEMED,
            )
        )
    }

    /**
     * Showing the block and dismissing a promo send the same event, which navigates to telemed
     * listing all doctors.
     */
    override fun onPromoBlockShown() {
        fragment.viewModel.sendUiEvent(
            DoctorsSearchResultUiEvent.Navigate.Telemed(TelemedInput.Doctors(TelemedDoctorsType.All))
        )
    }

    override fun onPromoDismissed(promo: SearchSpecialitiesPromo) {
        fragment.viewModel.sendUiEvent(
            DoctorsSearchResultUiEvent.Navigate.Telemed(TelemedInput.Doctors(TelemedDoctorsType.All))
        )
    }

    override fun onPromoClick(promo: SearchSpecialitiesPromo) {
        fragment.viewModel.onSearchSpecialitiesPromoBlockClick(promo)
    }

    override fun onPromoSubscribeClick(
        promo: SearchSpecialitiesPromo,
        doctor: PromoblockSubscriptionDoctorUiModel,
    ) {
        // Replaced before the early return. When a sheet is already open, no second one is shown,
        // but its button will run this latest promo.
        pendingPromo = promo
        val bottomSheet = TelemedSubscriptionDoctorBottomSheet.newInstance(doctor)

        if (fragment.parentFragmentManager
                .findFragmentByTag("TelemedSubscriptionDoctorBottomSheet") != null
        ) return
        bottomSheet.show(
            fragment.parentFragmentManager,
            "TelemedSubscriptionDoctorBottomSheet"
        )
    }

    override fun onPromoDetailsClick(promo: SearchSpecialitiesPromo) {
        // banner_type comes from the promo's subscription state: active gives "for_subscribers",
        // otherwise "for_non_subscribers". age_type is the block's ageType mapped through
        // ageTypeToValue.
        fragment.viewModel.analyticsLogFunction(
            SelectionSubscriptionDoctorsAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "banner_type" to if (promo.subscription.isActive()) "for_subscribers" else "for_non_subscribers",
                    "speciality_id" to promo.block.specialityId,
                    "service_id" to fragment.viewModel.getServiceId(),
                    "age_type" to SelectionSubscriptionDoctorsAnalytics.ageTypeToValue(promo.block.ageType)
                )
            )
        )
    }
}
