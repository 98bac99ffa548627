/*
 * Declares a parameterless FlowUseCase contract whose result is ResponseOffersData.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.userfeedback.model.ResponseOffersData

interface GetActualResponseOffersUseCase : FlowUseCase<Unit, ResponseOffersData>
