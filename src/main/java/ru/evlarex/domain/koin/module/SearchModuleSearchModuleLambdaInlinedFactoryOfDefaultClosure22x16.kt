/*
 * Produces a SaveUsedCityDistrictsUseCaseImpl backed by the scope's
 * RecentlyUsedCityDistrictsDataSource, which is resolved by type with no qualifier.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x16 : Function2<Scope, ParametersHolder, SaveUsedCityDistrictsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUsedCityDistrictsUseCaseImpl {
        // The parameters argument is unused, so the result depends only on what the scope holds
        // for that source.
        return SaveUsedCityDistrictsUseCaseImpl(scope.get<RecentlyUsedCityDistrictsDataSource>(RecentlyUsedCityDistrictsDataSource::class, null, null))
    }
}
