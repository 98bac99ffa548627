/*
 * Declares the contract that turns diary profile parameters into one diary profile.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams

public interface GetDiaryProfileUseCase :
  HealthTrackerBaseUseCase<GetDiaryProfileParams, DiaryProfile>
