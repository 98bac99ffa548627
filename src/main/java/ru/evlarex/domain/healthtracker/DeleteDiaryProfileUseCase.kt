/*
 * Declares the use case contract for deleting a diary profile, yielding Unit.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams

public interface DeleteDiaryProfileUseCase : HealthTrackerBaseUseCase<DeleteDiaryProfileParams, Unit>
