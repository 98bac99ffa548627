package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [todayWorkTime] is today's hours as text; [extendedWorkTime] lists the full week.
 */
@Parcelize
data class WorkSchedule(
    val todayWorkTime: String?,
    val workTime: List<WorkTime>,
    val extendedWorkTime: List<WorkTime>,
) : Parcelable
