/*
 * Declares a flow use case that takes Unit and yields Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

interface TriggerUnreadMessagesUseCase : FlowUseCase<Unit, Unit>
