package ru.evlarex.domain.telemed.model

/**
 * The working days of an operator, in server order.
 */
data class OperatorWorkTimeSchedule(
    val workTimes: List<OperatorWorkTime>,
)
