package ru.evlarex.domain.user.model

/**
 * A report of wrong information on a doctor's or clinic's page.
 */
data class Report(
    val text: String,
    val doctorId: Int?,
    val clinicId: Int?,
)
