/*
 * Flow use case mapping a string parameter to an AvailableTutorialResult.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AvailableTutorialResult

interface GetAvailableTutorialsByChatUseCase : FlowUseCase<String, AvailableTutorialResult>
