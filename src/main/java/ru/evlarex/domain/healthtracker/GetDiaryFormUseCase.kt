/*
 * Declares the diary-form use case: GetDiaryFormParams in, DiaryFormData out, via the shared base.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryFormData
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams

interface GetDiaryFormUseCase : HealthTrackerBaseUseCase<GetDiaryFormParams, DiaryFormData>
