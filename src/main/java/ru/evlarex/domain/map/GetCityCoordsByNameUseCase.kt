/*
 * Use case contract mapping a city name to nullable coordinates.
 */
package ru.evlarex.domain.map

import ru.evlarex.domain.UseCase
import ru.evlarex.domain.common.model.Coords

interface GetCityCoordsByNameUseCase : UseCase<String, Coords?>
