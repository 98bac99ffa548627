/*
 * Declares the use case mapping a diary id to its profile norm legends.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegends

interface GetDiaryNormLegendsUseCase :
    HealthTrackerBaseUseCase<Int, List<DiaryProfileNormLegends>>
