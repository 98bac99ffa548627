/*
 * Declares a flow use case that loads MedCardAnswersResponse for an Int parameter.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

interface GetMedCardAnswersUseCase : FlowUseCase<Int, MedCardAnswersResponse>
