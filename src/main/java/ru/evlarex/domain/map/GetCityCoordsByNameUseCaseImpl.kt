/*
 * Resolves city coordinates by forwarding the name straight to StaticInfoDataSource, unchanged.
 */
package ru.evlarex.domain.map

import ru.evlarex.domain.main.datasources.StaticInfoDataSource

class GetCityCoordsByNameUseCaseImpl(private val dataSource: StaticInfoDataSource) : GetCityCoordsByNameUseCase {

    override suspend fun execute(params: String) = dataSource.getCityCoordsByName(params)
}
