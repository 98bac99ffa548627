/*
 * Adds a check that is true only for ACFlowInput.Postpone.
 */
package ru.evlarex.domain.appointments.model

val ACFlowInput.isPostpone: Boolean
    get() = this is ACFlowInput.Postpone
