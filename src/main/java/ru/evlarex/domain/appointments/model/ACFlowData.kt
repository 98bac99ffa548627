/*
 * Holds the clinic, points, an optional service, two suggestion flags and an optional
 * abandoned-appointment InApp as one Parcelable value.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.services.model.Service

/**
 * Parcelize generates the parcel code, so each property type must be parcelable.
 */
@Parcelize
data class ACFlowData(
    val clinic: Clinic,
    val points: PointsResult,
    val service: Service?,
    val shouldShowFirstAppointmentPointsSuggest: Boolean,
    val shouldShowReferralSuggest: Boolean,
    val abandonedAppointmentInApp: InApp?,
) : Parcelable
