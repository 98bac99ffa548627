/*
 * Routes every tap coming from a clinic card in the clinics search results back to the owning
 * fragment. Each callback reads the current selection state from the fragment's view model: start
 * flow, selection id, share link, listing track params and service id. With that state it does one
 * of four things: logs an event, launches the clinic details through fragment.showDetailsLauncher,
 * starts ACFlowActivity or another activity with the fragment's context, or shows a bottom sheet
 * in the child fragment manager. The listener keeps no state besides the fragment reference. Most
 * callbacks call requireContext or childFragmentManager, so they must only fire while the fragment
 * is attached.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.core.os.bundleOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.dorretro.presentation.clinic.ClinicActivityInitialParams
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentBottomSheet
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

/**
 * One instance is bound to one fragment, and every view model, launcher and contract access goes
 * through that reference.
 */
class ClinicsSearchResultFragmentClinicListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment,
) : ClinicModelListener {
    override fun onCardClick() {
        // The open event is logged before the duplicate check, so a second tap while the sheet is
        // still showing logs the event again even though no new sheet appears.
        fragment.viewModel.logEvent(Informer500Analytics.open(StartFlow.SELECTION))
        val bottomSheet = FirstAppointmentBottomSheet.newInstance(StartFlow.SELECTION)
        val manager = fragment.childFragmentManager
        // Do not show the sheet a second time while it is already attached
        if (manager.findFragmentByTag("FirstAppointmentBottomSheet") != null) return
        bottomSheet.show(manager, "FirstAppointmentBottomSheet")
    }

    override fun onPromotionClick(promotion: ClinicPromotion) {
        PromotionsDetailsActivity.start(fragment.requireContext(), promotion.id)
    }

    override fun onScheduleClick(
        clinic: Clinic,
        position: Int,
    ) {
        // The view model is told of the tap, with the card position, before the map screen starts.
        fragment.viewModel.clinicCardMapClick(clinic, position)
        ClinicMapActivity.start(fragment.requireContext(), clinic)
    }

    override fun onMoreClick(
        clinic: Clinic,
        position: Int,
    ) {
        // analytics
        fragment.viewModel.selectionClickAllResponses(clinic, position)

        // The three details launches differ only in tab and position. This one opens the responses
        // tab and passes the card position, onMapClick opens the prices tab without a position,
        // and onBookClick leaves startTab at its default but passes the position.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.Clinic(
                clinicId = clinic.clinicId,
                startTab = ClinicDetailsAdapter.Positions.POSITION_RESPONSES,
                clinicInitialParams =
                    ClinicActivityInitialParams(
                        searchResult = fragment.searchDetailsContract.getSearchResult(),
                        services = clinic.services,
                    ),
                selectionCardPosition = position,
                startFlowAnalyticsParams =
                    StartFlowAnalyticsParams.Builder().apply {
                        // All builder fields are read at tap time, so the details screen gets the
                        // selection state and filters as they are now, not as they were when the
                        // card was bound.
                        startFlow = fragment.viewModel.startFlow()
                        selectionId = fragment.viewModel.selectionId()
                        shareLink = fragment.viewModel.selectionParams.shareLink
                        remoteness = clinic.remoteness
                        signType = clinic.signType
                        listingTrackParams = fragment.viewModel.listingTrackParams()
                    }.build(),
            ),
        )
    }

    override fun onMapClick(clinic: Clinic) {
        // Opens the clinic details on the prices tab; no selectionCardPosition is passed here, so
        // that field keeps its default.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.Clinic(
                clinicId = clinic.clinicId,
                startTab = ClinicDetailsAdapter.Positions.POSITION_PRICES,
                clinicInitialParams =
                    ClinicActivityInitialParams(
                        searchResult = fragment.searchDetailsContract.getSearchResult(),
                        services = clinic.services,
                    ),
                startFlowAnalyticsParams =
                    StartFlowAnalyticsParams.Builder().apply {
                        startFlow = fragment.viewModel.startFlow()
                        selectionId = fragment.viewModel.selectionId()
                        shareLink = fragment.viewModel.selectionParams.shareLink
                        remoteness = clinic.remoteness
                        signType = clinic.signType
                        listingTrackParams = fragment.viewModel.listingTrackParams()
                    }.build(),
            ),
        )
    }

    override fun onBookClick(
        clinic: Clinic,
        position: Int,
    ) {
        // startTab is left at its default value, unlike the other two launches in this listener.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.Clinic(
                clinicId = clinic.clinicId,
                clinicInitialParams =
                    ClinicActivityInitialParams(
                        searchResult = fragment.searchDetailsContract.getSearchResult(),
                        services = clinic.services,
                    ),
                selectionCardPosition = position,
                startFlowAnalyticsParams =
                    StartFlowAnalyticsParams.Builder().apply {
                        startFlow = fragment.viewModel.startFlow()
                        selectionId = fragment.viewModel.selectionId()
                        shareLink = fragment.viewModel.selectionParams.shareLink
                        remoteness = clinic.remoteness
                        signType = clinic.signType
                        listingTrackParams = fragment.viewModel.listingTrackParams()
                    }.build(),
            ),
        )
    }

    override fun onPhoneClick(
        phone: Phone,
        model: ClinicModel,
    ) {
        val clinic = model.clinic
        // Only a loaded Content state whose data is AppointmentMode.Rta shows the sheet. For
        // example, Content with Rta shows the sheet, Content with any other mode dials directly,
        // and any non-Content state (such as loading or error) also dials directly.
        when (val uiState = fragment.viewModel.resultData.getClinicState(clinic).uiState.value) {
            is UiState.Content<AppointmentMode> -> {
                when (uiState.data) {
                    is AppointmentMode.Rta -> {
                        // The sheet input bundles the tapped phone, the clinic, the model's points
                        // and its first-appointment promo flag.
                        val input =
                            PhoneForRtaBottomSheet.Input.Clinic(
                                phone,
                                clinic,
                                model.points,
                                model.isInFirstAppointmentPromo,
                            )
                        val bottomSheet =
                            PhoneForRtaBottomSheet().apply {
                                // The input travels in the fragment arguments under "KEY_INPUT",
                                // which Android keeps when the sheet is recreated.
                                arguments = bundleOf("KEY_INPUT" to input)
                            }
                        val manager = fragment.childFragmentManager
                        // Do not show the sheet a second time while it is already attached
                        if (manager.findFragmentByTag("PhoneForRtaBottomSheet") == null) {
                            bottomSheet.show(manager, "PhoneForRtaBottomSheet")
                        }
                    }

                    else -> fragment.dialClinicPhone(phone, clinic)
                }
            }

            else -> {
                fragment.dialClinicPhone(phone, clinic)
            }
        }
    }

    override fun onTimeSlotSelected(
        clinic: Clinic,
        timeSlot: TimeSlot?,
    ) {
        // Starts the Rta variant of the booking flow for this clinic. The timeSlot is passed as
        // is, so a null slot reaches ACFlowInput.Rta.Search unchanged.
        clinic.clinicId?.let {
            ACFlowActivity.start(
                fragment.requireContext(),
                ACFlowInput.Rta.Search(
                    clinicId = it,
                    searchServiceId = fragment.viewModel.getServiceId(),
                    searchServices = clinic.services,
                    startFlowAnalyticsParams =
                        StartFlowAnalyticsParams.Builder().apply {
                            startFlow = fragment.viewModel.startFlow()
                            selectionId = fragment.viewModel.selectionId()
                            shareLink = fragment.viewModel.selectionParams.shareLink
                            signType = clinic.signType
                            remoteness = clinic.remoteness
                            listingTrackParams = fragment.viewModel.listingTrackParams()
                        }.build(),
                    timeSlot = timeSlot,
                ),
            )
        }
    }

    /**
     * Starts the Btn variant of the booking flow and passes the flag through as isWaitingList (the
     * card's button booking calls it with its mode's isWaitingList); as with
     * time slots, nothing happens when clinicId is null.
     */
    override fun onFavoriteChanged(
        clinic: Clinic,
        isFavorite: Boolean,
    ) {
        clinic.clinicId?.let {
            ACFlowActivity.start(
                fragment.requireContext(),
                ACFlowInput.Btn.Search(
                    clinicId = it,
                    searchServiceId = fragment.viewModel.getServiceId(),
                    searchServices = clinic.services,
                    startFlowAnalyticsParams =
                        StartFlowAnalyticsParams.Builder().apply {
                            startFlow = fragment.viewModel.startFlow()
                            selectionId = fragment.viewModel.selectionId()
                            shareLink = fragment.viewModel.selectionParams.shareLink
                            signType = clinic.signType
                            remoteness = clinic.remoteness
                            listingTrackParams = fragment.viewModel.listingTrackParams()
                        }.build(),
                    isWaitingList = isFavorite,
                ),
            )
        }
    }

    override fun onPriceSelected(
        clinic: Clinic,
        price: Price,
    ) {
        // Builds the checkup input from the clinic, the chosen price and the current start flow;
        // no analytics event is logged on this path.
        CheckupDetailsActivity.start(
            fragment.requireContext(),
            CheckupDetailsInput.fromPrice(clinic, price, fragment.viewModel.startFlow()),
        )
    }

    override fun onDetailsClick(clinic: Clinic) {
        // Handled entirely by the view model; this listener does no navigation for details taps.
        fragment.viewModel.onDetailsClick(clinic)
    }
}
