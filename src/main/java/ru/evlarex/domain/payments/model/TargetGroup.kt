/*
 * Nullable codes for the current and the first manual target group.
 */
package ru.evlarex.domain.payments.model

data class TargetGroup(
    val currentTargetGroupCode: String?,
    val firstManualTargetGroupCode: String?
)
