/*
 * Holds Compose snapshot state for the doctors search result screen and wraps the flows passed to
 * its constructor. Paged items are cast to DoctorsSelectionModel and passed through
 * insertSeparators, which adds SeparatorModel rows between entries. The appointment-mode lookup
 * and the refresh flow are re-exposed unchanged. Per-doctor card state is cached in a snapshot map
 * keyed by doctor id and built on first lookup. Apart from that cache, this class never writes its
 * states after construction; other code reads and sets them.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.DoctorsSelectionModel
import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionDoctorModel
import ru.evlarex.domain.search.model.TotalModel
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * The constructor collects none of these arguments: the paging flow is only mapped, and the other
 * two are handed straight out as properties.
 */
@Suppress("LongParameterList")
class DoctorsSearchResultDataImpl(
    pagerData: Flow<PagingData<Any>>,
    appointmentModeProvider: (Workplace, WorkplaceService) -> Flow<*>?,
    refreshController: Flow<*>,
) : DoctorsSearchResultData {
    /**
     * Full-screen state starts as Loading. loading is a separate flag.
     */
    val uiState = mutableStateOf<UiState<Boolean>>(UiState.Loading)
    val loading = mutableStateOf(false)

    /** A new event on each reload, so the list refreshes even when the payload is the same. */
    val reloadEvent = mutableStateOf<UiEvent<Unit>?>(null)

    val promotionsState = mutableStateOf<Any?>(null)
    val locationState = mutableStateOf<Any?>(null)
    val telemedState = mutableStateOf<Any?>(null)
    val sharedLinkState = mutableStateOf<Any?>(null)

    /**
     * The cast is unchecked, so every paged item must really be a DoctorsSelectionModel, or
     * reading it as one fails downstream.
     */
    @Suppress("UNCHECKED_CAST")
    val doctorSelectionModelsFlow: Flow<PagingData<DoctorsSelectionModel>> =
        (pagerData as Flow<PagingData<DoctorsSelectionModel>>)
        .map {
            // Trace for [Total, DoctorA, DoctorB, Banner]. There is no separator before Total,
            // because before is null and after is not a doctor. None goes between Total and
            // DoctorA, since before is a TotalModel. One goes between DoctorA and DoctorB. Another
            // goes between DoctorB and Banner when Banner is an OnlineDoctorsBannerModel. A final
            // one follows Banner at the list end. A doctor at the very start also gets one, since
            // null is not a TotalModel.
            it.insertSeparators<DoctorsSelectionModel, DoctorsSelectionModel> { before, after ->
                if (before is DoctorModel && after is DoctorModel ||
                    before !is TotalModel && after is DoctorModel
                ) {
                    SeparatorModel()
                } else if (
                    before is DoctorModel && (
                            after is SubscriptionDoctorModel ||
                                    after is OnlineDoctorsBannerModel
                            ) ||
                    before != null && after == null
                ) SeparatorModel()
                else null
            }
        }
    val getAppointmentModeFlow: (Workplace, WorkplaceService) -> Flow<*>? =
        appointmentModeProvider

    val overlayState = mutableStateOf<Any?>(null)

    /**
     * Snapshot list, so adding or removing entries recomposes whatever reads it.
     */
    val doctorModels = mutableStateListOf<AbandonedCard>()

    /**
     * Snapshot map, so entries added by getDoctorTransitiveState are observed by Compose readers.
     */
    val transitiveStates = mutableStateMapOf<Int?, SearchDetailsDoctorTransitiveState>()

    val subscriptionBannerTimerFlow: Flow<*> = refreshController

    /**
     * Returns the cached state for doctor.id and builds it only on the first call. Pages equal the
     * workplace count, active mirrors favourite, and service is the first workplace's first
     * service. Mode starts as Loading, on page 0 at offset 0. Later calls return the same object,
     * so later changes to the doctor are not picked up.
     */
    fun getDoctorTransitiveState(doctor: Doctor): SearchDetailsDoctorTransitiveState =
        transitiveStates.getOrPut(
            doctor.id,
            defaultValue = {
                SearchDetailsDoctorTransitiveState(
                    pageCount = doctor.getWorkplacesOrSelf().size,
                    isActive = doctor.favourite,
                    service = doctor.getWorkplacesOrSelf().firstOrNull()?.services?.firstOrNull(),
                    initialAppointmentMode = UiState.Loading,
                    initialPage = 0,
                    initialPageOffsetFraction = 0f,
                )
            },
        )
}
