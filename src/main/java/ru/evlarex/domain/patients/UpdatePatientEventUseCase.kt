/*
 * Use case contract for updating a patient event, streaming only completion.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest

internal interface UpdatePatientEventUseCase : FlowUseCase<UpdatePatientEventRequest, Unit>
