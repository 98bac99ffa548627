/*
 * Contract for a use case that turns diary tab parameters into diary tabs.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryTab
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

interface GetDiaryTabsUseCase : HealthTrackerBaseUseCase<GetDiaryTabsParams, List<DiaryTab>>
