/*
 * Pairs a paged stream of untyped items with the points data shown alongside it.
 */
package ru.evlarex.dorretro.presentation.main.appointments.model

import androidx.paging.PagingData
import ru.evlarex.domain.points.model.Points

data class PointsPagedAppointments(
    val pagingData: PagingData<Any>,
    val points: Points
)
