/*
 * Turns actions on doctor cards in the search results list into navigation, bottom sheets and
 * analytics events for the owning DoctorsSearchResultFragment. Each callback reads the current
 * search context from the fragment's viewModel: filters, service, speciality, age, approach,
 * selection id and start flow. It then starts an activity, launches the details card through
 * showDetailsLauncher, or shows a dialog in the fragment's child fragment manager. Where a handler
 * both logs and navigates, it logs first. Handlers use requireContext and childFragmentManager, so
 * they must only run while the fragment is attached.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.IdWithName
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionClinicType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.BookingInfoAnalytics
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.analytics.models.events.DoctorSubPage
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.doctor.DoctorActivityInitialParams
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicsTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentBottomSheet
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

/**
 * Keeps no state of its own beyond the fragment reference; every value comes from the fragment,
 * its viewModel or the callback arguments at the moment of the call.
 */
class DoctorsSearchResultFragmentDoctorListenerClosure2x1(private val fragment: DoctorsSearchResultFragment) :
    DoctorModelListener {

    // Shows the sheet in the child fragment manager unless one with the same tag is already there.
    private fun DialogFragment.showIt(tag: String) {
        val manager = fragment.childFragmentManager
        if (manager.findFragmentByTag(tag) != null) return
        show(manager, tag)
    }

    /**
     * Opens the booking flow for a chosen time slot using the Rta search input. It sends the slot
     * and workplace together with the search context, so the flow can book without asking for
     * speciality or service again.
     */
    override fun onTimeSlotSelected(
        doctor: Doctor,
        workplace: Workplace,
        slot: TimeSlot,
        fromOnlineAppointmentTab: Boolean
    ) {
        // A doctor without an id cannot be booked, so the tap is ignored with no feedback and no
        // analytics.
        val doctorId = doctor.id ?: return
        ADFlowActivity.start(
            context = fragment.requireContext(),
            input = ADFlowInput.Rta.Search(
                doctorId = doctorId,
                workplace = workplace,
                timeSlot = slot,
                serviceId = fragment.viewModel.getServiceId(),
                specialityId = fragment.viewModel.getSpecialtyId(),
                specialityAge = fragment.viewModel.getAge(),
                approachId = fragment.viewModel.getApproachId(),
                onlineConsultation = fragment.viewModel.getFilters().onlineConsultation,
                fromOnlineAppointmentTab = fromOnlineAppointmentTab,
                startFlowAnalyticsParams = StartFlowAnalyticsParams
                    .Builder()
                    .apply {
                        // These start-flow params let the booking screens attribute the booking to
                        // this selection, its share link and the card's remoteness group.
                        // workplacesTotal becomes the workplace counter.
                        startFlow = fragment.viewModel.getStartFlow()
                        selectionId = fragment.viewModel.getSelectionId()
                        shareLink = fragment.viewModel.analyticsParams.shareLink
                        remoteness = doctor.remoteness
                        workplaceCounter = doctor.workplacesTotal
                        listingTrackParams = fragment.viewModel.buildListingTrackParams()
                    }
                    .build()
            )
        )
    }

    /**
     * Logs a "map" selection click, then opens the clinic on the map screen. The card type is
     * derived from the clinic by AnalyticsBookingHelper, not from the doctor's workplace flags.
     */
    override fun onClinicDoctorClick(doctor: Doctor, clinic: Clinic, position: Int) {
        with(fragment) {
            viewModel.analyticsLogFunction(
                DoctorCardAnalytics(
                    mapOf(
                        "eventaction" to "selection_click",
                        "eventlabel" to "map",
                        "doctor_id" to doctor.id.positiveOrNull(),
                        "card_type" to AnalyticsBookingHelper.cardTypeForClinic(clinic).value,
                        "selection_cards_number" to position.incrementOrNull(),
                        "card_group" to doctor.remoteness?.analyticsName
                    )
                )
            )
            ClinicMapActivity.start(
                requireContext(),
                clinic
            )
        }
    }

    /**
     * Chooses between the phone sheet and direct booking by the doctor's transitive UI state. Only
     * Content whose data is AppointmentMode.Rta shows PhoneForRtaBottomSheet. Content with any
     * other mode, or any non-Content state such as loading, falls back to openDoctorBooking.
     */
    override fun onDoctorModelWorkplaceClick(phone: String, model: DoctorModel, workplace: Workplace) {
        with(fragment) {
            val doctor = model.doctor
            when (val state = viewModel.uiData.getDoctorTransitiveState(doctor).uiState.value) {
                is UiState.Content<*> -> {
                    when (state.data) {
                        is AppointmentMode.Rta -> {
                            val sheet = PhoneForRtaBottomSheet()
                            // The input is passed under "KEY_INPUT"; the sheet must read its
                            // arguments with the same key. It carries the card's points and
                            // first-appointment promo flag along with the phone, doctor and
                            // workplace.
                            sheet.arguments = bundleOf(
                                "KEY_INPUT" to PhoneForRtaBottomSheet.Input.Doctor(
                                    phone, doctor, workplace, model.points, model.isInFirstAppointmentPromo
                                )
                            )
                            sheet.showIt("PhoneForRtaBottomSheet")
                        }

                        else -> openDoctorBooking(phone, doctor, workplace)
                    }
                }

                else -> openDoctorBooking(phone, doctor, workplace)
            }
        }
    }

    override fun onDoctorPositionBound(doctor: Doctor, position: Int) {
        with(fragment) {
            // The card type follows a fixed priority: RTA, then sign button, then call button,
            // else STANDARD. For example, a workplace with hasRta false and both hasSignBtn and
            // hasCallBtn true yields BUTTON. A null workplace yields STANDARD.
            val cardType = when {
                doctor.workplace?.hasRta == true -> AnalyticsCardType.RT
                doctor.workplace?.hasSignBtn == true -> AnalyticsCardType.BUTTON
                doctor.workplace?.hasCallBtn == true -> AnalyticsCardType.CALLBACK_BUTTON
                else -> AnalyticsCardType.STANDARD
            }
            viewModel.analyticsLogFunction(
                DoctorCardAnalytics(
                    mapOf(
                        "eventlabel" to "all_responses",
                        "eventaction" to "selection_click",
                        "doctor_id" to doctor.id.positiveOrNull(),
                        "card_type" to cardType.value,
                        "selection_cards_number" to position.incrementOrNull(),
                        "doctor_card_subpage" to DoctorSubPage.RESPONSES.value,
                        "card_group" to doctor.remoteness?.analyticsName
                    )
                )
            )
            // Opens the doctor details card directly on the RESPONSES tab. Unlike
            // onWorkplaceClick, it passes no initial params, so the details screen gets only the
            // id, remoteness, position and filter.
            showDetailsLauncher.launch(
                ShowDetailsCard.Input.Doctor(
                    doctorId = doctor.id,
                    doctorRemoteness = doctor.remoteness,
                    selectionCardPosition = position,
                    onlineConsultation = viewModel.getFilters().onlineConsultation,
                    tabPosition = DoctorDetailsAdapter.Positions.RESPONSES,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams
                        .Builder()
                        .apply {
                            startFlow = viewModel.getStartFlow()
                            listingTrackParams = viewModel.buildListingTrackParams()
                        }
                        .build()
                )
            )
        }
    }

    /**
     * Toggles the doctor's favourite flag. It needs both a doctor id and an existing transitive
     * state for that id, and silently does nothing otherwise. The requested value is the inverse
     * of the current isActive: an active state asks for isFavorite false. FavoriteToggleHandler
     * receives the state, the viewModel and the doctor to react to the result.
     */
    override fun onDoctorDetailsClick(doctor: Doctor) {
        with(fragment.viewModel) {
            val doctorId = doctor.id ?: return
            val state = uiData.transitiveStates[doctorId] ?: return
            favoriteListener.onFavoriteClicked(
                itemServiceId = doctorId,
                isFavorite = !state.isActive.value,
                onChanged = FavoriteToggleHandler(state, this, doctor)
            )
        }
    }

    /**
     * Logs the Informer500 open event for the SELECTION flow, then shows the first-appointment
     * sheet. The tag check keeps a second tap from stacking another copy.
     */
    override fun onRetryClick() {
        with(fragment) {
            viewModel.analyticsLogFunction(
                Informer500Analytics.open(StartFlow.SELECTION)
            )
            FirstAppointmentBottomSheet.newInstance(StartFlow.SELECTION).showIt("FirstAppointmentBottomSheet")
        }
    }

    /**
     * Opens the promotion details screen by promotion id alone; the rest of the promotion object
     * is not passed.
     */
    override fun onClinicPromotionClick(promotion: ClinicPromotion) {
        PromotionsDetailsActivity.start(fragment.requireContext(), promotion.id)
    }

    /**
     * Only logs a change_type event and does not change the filters itself. The event snapshots
     * the filters as they are when the callback runs. The geo filter lists metro station ids
     * followed by district ids. For example, metro [3, 5] and district [12] give "[3, 5, 12]".
     * docs_instead_of_clinics is true whenever a service id is set.
     */
    override fun onOnlineFilterChanged(isOnline: Boolean) {
        with(fragment.viewModel) {
            analyticsLogFunction(
                SelectionAnalytics(
                    mapOf(
                        "eventaction" to "change_type",
                        "eventlabel" to (if (isOnline) "online" else "offline"),
                        "selection_id" to getSelectionId().positiveOrNull(),
                        "selection_sorted_type" to AnalyticsSelectionSortedType
                            .fromSortOptions(getFilters().sortFilter)?.value,
                        "share_link" to analyticsParams.shareLink,
                        "share_link_title" to analyticsParams.shareLinkTitle,
                        "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(getFilters().withAppointment).value,
                        "selection_geo_filter" to (getFilters().metroStationIds.map { it.toString() } + getFilters().cityDistrictIds.map { it.toString() }).toString(),
                        "selection_date_filter" to getFilters().whenFilter.date.map { it.value }.toString(),
                        "selection_custom_date_filter" to (getFilters().whenFilter.customDatesFilter?.isActive == true),
                        "selection_time_filter" to getFilters().whenFilter.time.map { it.value }.toString(),
                        "selection_cards_counter" to analyticsParams.total,
                        "selection_cards_far" to analyticsParams.totalFar,
                        "is_map" to false,
                        "selection_clinic_type" to
                                AnalyticsSelectionClinicType.fromClinicOwnType(getFilters().clinicOwnType)?.value,
                        "selection_doctor_sex" to getFilters().doctorGender?.value,
                        "selection_24h_filter" to EnablingStateSource.fromBooleanOrOff(getFilters().isAllDay).value,
                        "docs_instead_of_clinics" to (getServiceId() != null),
                        "selection_telemed_filter" to getFilters().onlineConsultation?.isOnlineConsultation
                    )
                )
            )
        }
    }

    override fun onWorkplaceClick(
        doctor: Doctor,
        workplace: Workplace,
        position: Int,
    ) {
        // Opens the details card with initial params built from the current search result and this
        // workplace's prices. When the price lists are absent, empty lists are sent instead.
        fragment.showDetailsLauncher.launch(
            ShowDetailsCard.Input.Doctor(
                doctorId = doctor.id,
                doctorRemoteness = doctor.remoteness,
                doctorInitialParams = DoctorActivityInitialParams(
                    searchResult = fragment.searchDetailsContract.getSearchResult(),
                    prices = workplace?.prices ?: emptyList(),
                    onlineConsultationPrices = workplace?.onlineConsultationPrices ?: emptyList(),
                ),
                selectionCardPosition = position,
                onlineConsultation = fragment.viewModel.getFilters().onlineConsultation,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                    .apply {
                        startFlow = fragment.viewModel.getStartFlow()
                        listingTrackParams = fragment.viewModel.buildListingTrackParams()
                    }
                    .build()
            )
        )
    }

    /**
     * Shows the approaches tooltip sheet, once per tag, for the given list.
     */
    override fun onDoctorModelsShown(approaches: List<DoctorModel>) {
        @Suppress("UNCHECKED_CAST")
        ApproachesTooltipBottomSheet.newInstance(approaches as List<IdWithName>).showIt("ApproachesTooltipBottomSheet")
    }

    /**
     * Sends a booking_info click event to every analytics system in AnalyticsSystemType.entries,
     * with clinic_id explicitly null. The doctor id and selection id are passed through
     * positiveOrNull.
     */
    override fun onDoctorClick(doctor: Doctor) {
        with(fragment.viewModel) {
            val currentDoctorId = doctor.id
            analyticsLogFunction(
                BookingInfoAnalytics(
                    "booking_info",
                    AnalyticsSystemType.entries,
                    mapOf(
                        "eventaction" to "click",
                        "doctor_id" to currentDoctorId.positiveOrNull(),
                        "clinic_id" to null,
                        "selection_id" to getSelectionId().positiveOrNull(),
                    )
                )
            )
        }
        // The tooltip is shown regardless of the doctor's id; only the logged doctor_id depends on
        // it.
        OnlineConsultationTooltipBottomSheet().showIt("OnlineConsultationTooltipBottomSheet")
    }

    override fun onSectionsChanged(topics: List<*>?) {
        // A null topic list becomes an empty list, so the sheet is still shown, with no topics.
        @Suppress("UNCHECKED_CAST")
        ConsultationTopicsTooltipBottomSheet.newInstance(topics.orEmpty() as List<ConsultationTopic>)
            .showIt("ConsultationTopicsTooltipBottomSheet")
    }

    /**
     * Logs a scroll event when the visible workplace on a card changes. The position is the
     * workplace's index in getWorkplacesOrSelf. For example, three workplaces with the second
     * selected give counter 3 and position 1. A workplace missing from the list gives -1.
     */
    override fun onWorkplaceSelected(doctor: Doctor, workplace: Workplace) {
        with(fragment.viewModel) {
            analyticsLogFunction(
                DoctorCardAnalytics.createScrollEvent(
                    doctor = doctor,
                    clinicId = workplace.clinic?.clinicId,
                    workplaceCounter = doctor.getWorkplacesOrSelf().size,
                    workplacePosition = doctor.getWorkplacesOrSelf().indexOf(workplace),
                    activeScreen = ActiveScreenType.SELECTION,
                    selectionId = getSelectionId()
                )
            )
        }
    }

    /**
     * Opens the button-based booking flow, or the waiting list when isWaitingList is set. Compared
     * with onTimeSlotSelected it sends no time slot, and it adds the doctor's signType to the
     * analytics params.
     */
    override fun onAppointmentModeChanged(
        doctor: Doctor,
        workplace: Workplace,
        isWaitingList: Boolean,
        fromOnlineAppointmentTab: Boolean,
    ) {
        // As with slot booking, a doctor without an id is ignored.
        val doctorId = doctor.id ?: return
        ADFlowActivity.start(
            context = fragment.requireContext(),
            input = ADFlowInput.Btn.Search(
                doctorId = doctorId,
                workplace = workplace,
                isWaitingList = isWaitingList,
                serviceId = fragment.viewModel.getServiceId(),
                specialityId = fragment.viewModel.getSpecialtyId(),
                specialityAge = fragment.viewModel.getAge(),
                approachId = fragment.viewModel.getApproachId(),
                onlineConsultation = fragment.viewModel.getFilters().onlineConsultation,
                fromOnlineAppointmentTab = fromOnlineAppointmentTab,
                startFlowAnalyticsParams = StartFlowAnalyticsParams
                    .Builder()
                    .apply {
                        startFlow = fragment.viewModel.getStartFlow()
                        selectionId = fragment.viewModel.getSelectionId()
                        shareLink = fragment.viewModel.analyticsParams.shareLink
                        remoteness = doctor.remoteness
                        signType = doctor.signType
                        workplaceCounter = doctor.workplacesTotal
                        listingTrackParams = fragment.viewModel.buildListingTrackParams()
                    }
                    .build()
            )
        )
    }
}
