/*
 * Contract for updating a diary profile from a request, returning the updated profile.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest

interface UpdateDiaryProfileUseCase : HealthTrackerBaseUseCase<UpdateDiaryProfileRequest, DiaryProfile>
