/*
 * Declares a parameterless flow use case that yields a list of telemed responses.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

interface GetTelemedResponsesUseCase : FlowUseCase<Unit, List<TelemedResponse>>
