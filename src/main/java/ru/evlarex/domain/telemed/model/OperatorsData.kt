package ru.evlarex.domain.telemed.model

/**
 * One selection of operators with the total the server counts for it.
 */
data class OperatorsData(
    val doctors: List<TelemedDoctor>,
    val total: Int,
)
