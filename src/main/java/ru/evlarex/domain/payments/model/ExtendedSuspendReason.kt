/*
 * A suspend reason with its text and an optional comment field and placeholder.
 */
package ru.evlarex.domain.payments.model

data class ExtendedSuspendReason(
    val id: ExtendedSuspendReasonId,
    val text: String,
    val hasComment: Boolean,
    val commentPlaceholder: String?,
)
