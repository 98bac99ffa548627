/*
 * Use case contract that submits medical-card answers and streams back the resulting answers
 * response.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

interface UpdateMedCardAnswersUseCase : FlowUseCase<UpdateMedCardRequest, MedCardAnswersResponse>
