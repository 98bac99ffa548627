package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of a schedule: the days and the hours of those days.
 */
@Parcelize
data class WorkTime(
    val hoursTitle: String,
    val daysTitle: String,
) : Parcelable
