/*
 * Combines a required Clinic and PointsResult with flags and an optional feedback id; unlike
 * ClinicAppointmentInfo, no field here has a default.
 */
package ru.evlarex.domain.clinics.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.main.model.PointsResult

data class FullClinicInfo(
    val clinic: Clinic,
    val points: PointsResult,
    val hasPromotions: Boolean,
    val showFirstAppointmentInformer: Boolean,
    val userFeedbackId: Int?,
    val showAdvantages: Boolean,
)
