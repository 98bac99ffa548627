/*
 * Date range filter with an optional start, an optional end and an active flag.
 */
package ru.evlarex.data.db.search.model

import java.time.LocalDate

data class CustomDatesFilterEntity(
    val from: LocalDate?,
    val to: LocalDate?,
    val isActive: Boolean,
)
