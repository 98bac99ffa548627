/*
 * Bundles a Clinic, PointsResult, service info, Remoteness, SignType and InApp into one immutable
 * value.
 */
package ru.evlarex.domain.clinics.model

import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.main.model.PointsResult

/**
 * Every property has a default, so ClinicAppointmentInfo() with no arguments gives an all-null
 * instance with canEditService false.
 */
data class ClinicAppointmentInfo(
    val clinic: Clinic? = null,
    val points: PointsResult? = null,
    val service: ShortClinicServiceInfo? = null,
    val canEditService: Boolean = false,
    val remoteness: Remoteness? = null,
    val signType: SignType? = null,
    val abandonedAppointmentInApp: InApp? = null,
)
