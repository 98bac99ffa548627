/*
 * Declares a parameterless FlowUseCase contract that yields a list of ResponseOffer.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.userfeedback.model.ResponseOffer

interface FetchResponseOffersUseCase : FlowUseCase<Unit, List<ResponseOffer>>
