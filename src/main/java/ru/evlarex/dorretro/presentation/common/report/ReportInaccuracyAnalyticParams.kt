/*
 * Bundles the required screen type and the optional doctor id, clinic id and doctor card subpage
 * for the report sheet's analytics, parcelable so it can travel in fragment arguments.
 */
package ru.evlarex.dorretro.presentation.common.report

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorSubPage

@Parcelize
data class ReportInaccuracyAnalyticParams(
    val activeScreenType: ActiveScreenType,
    val doctorId: Int? = null,
    val clinicId: Int? = null,
    val doctorCardSubPage: DoctorSubPage? = null,
) : Parcelable
