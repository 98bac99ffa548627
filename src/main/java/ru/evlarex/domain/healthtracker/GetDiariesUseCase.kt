package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.Diary

/**
 * Use case to get a list of diaries.
 */
interface GetDiariesUseCase : HealthTrackerBaseUseCase<Int?, List<Diary>>
