/*
 * Gathers what the doctor screen is opened with into one immutable value: the doctor id, optional
 * remoteness, search context, online consultation and analytics params, the search prices, a start
 * destination, and flags for the online/offline switch and a vet origin.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * No field has a default, so each construction must supply all twelve values.
 */
data class DoctorParams(
    val doctorId: Int,
    val doctorRemoteness: Remoteness?,
    val searchResult: SearchResult?,
    val searchSpecialityId: Int?,
    val searchSpecialityAge: AgeType?,
    val searchPrices: List<Price>,
    val hasOnlineOfflineSwitch: Boolean,
    val selectionCardPosition: Int?,
    val onlineConsultation: OnlineConsultation?,
    val startDestination: PatientStartDestination,
    val startFlowAnalyticsParams: StartFlowAnalyticsParams?,
    val isFromVet: Boolean,
)
