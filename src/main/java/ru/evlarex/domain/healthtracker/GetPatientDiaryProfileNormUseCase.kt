/*
 * Contract for fetching a patient's diary profile norm entries as a list through the health
 * tracker flow use case base.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams

interface GetPatientDiaryProfileNormUseCase :
  HealthTrackerBaseUseCase<GetPatientDiaryProfileNormParams, List<DiaryProfileNorm>>
