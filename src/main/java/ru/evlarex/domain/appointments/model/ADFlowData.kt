/*
 * Holds a doctor, a list of workplaces, points, a service wrapper, two suggestion flags and an
 * optional abandoned-appointment InApp as one Parcelable value.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.main.model.PointsResult

/**
 * The service field cannot be null; ADFlowService.empty() gives a value that has no service.
 */
@Parcelize
data class ADFlowData(
    val doctor: Doctor,
    val workplaces: List<Workplace>,
    val points: PointsResult,
    val service: ADFlowService,
    val shouldShowFirstAppointmentPointsSuggest: Boolean,
    val shouldShowReferralSuggest: Boolean,
    val abandonedAppointmentInApp: InApp?,
    ) : Parcelable
