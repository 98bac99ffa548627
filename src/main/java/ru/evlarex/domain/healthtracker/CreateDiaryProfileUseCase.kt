/*
 * Declares the use case contract that turns a diary-profile creation request into a DiaryProfile.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DiaryProfile

interface CreateDiaryProfileUseCase : HealthTrackerBaseUseCase<CreateDiaryProfileRequest, DiaryProfile>
