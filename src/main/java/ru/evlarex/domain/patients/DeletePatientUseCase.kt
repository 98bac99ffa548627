/*
 * Declares a flow use case that takes an Int and emits Unit once deletion is done.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase

interface DeletePatientUseCase : FlowUseCase<Int, Unit>
