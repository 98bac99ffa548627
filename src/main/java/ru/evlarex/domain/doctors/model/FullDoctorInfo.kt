/*
 * Bundles a doctor with workplaces, a points result, display flags and an optional feedback id.
 * Through @Parcelize it can be written to and restored from an Android Parcel.
 */
package ru.evlarex.domain.doctors.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.main.model.PointsResult

@Parcelize
data class FullDoctorInfo(
    val doctor: Doctor,
    val workplaces: List<Workplace>,
    val points: PointsResult,
    val showFirstAppointmentInformer: Boolean,
    val userFeedbackId: Int?,
    val showAdvantages: Boolean,
) : Parcelable
