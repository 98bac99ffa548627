package ru.evlarex.domain.telemed.model

import java.time.LocalDate

/**
 * The shifts of an operator on one date.
 */
data class OperatorWorkTime(
    val ranges: List<OperatorWorkRange>,
    val date: LocalDate,
)
