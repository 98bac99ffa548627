/*
 * Declares a flow use case that takes a Long and produces Unit.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase

interface SetFeedbackCallNoTakeUseCase: FlowUseCase<Long, Unit>
