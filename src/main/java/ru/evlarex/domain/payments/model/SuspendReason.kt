/*
 * One reason option, with a flag and placeholder for an optional comment.
 */
package ru.evlarex.domain.payments.model

data class SuspendReason(
    val id: Int,
    val text: String,
    val hasComment: Boolean,
    val commentPlaceholder: String
)
