/*
 * Holds a serializable date range as two AppDate bounds, from and to.
 */
package ru.evlarex.domain.filters.model

import kotlinx.serialization.Serializable
import ru.evlarex.domain.common.model.AppDate

@Serializable
public data class AvailableDates(
    val from: AppDate,
    val to: AppDate,
)
