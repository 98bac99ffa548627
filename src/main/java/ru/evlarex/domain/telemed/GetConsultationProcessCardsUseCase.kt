/*
 * Contract for a flow use case that yields ConsultationProcessCard lists without input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConsultationProcessCard

interface GetConsultationProcessCardsUseCase : FlowUseCase<Unit, List<ConsultationProcessCard>>
