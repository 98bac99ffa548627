/*
 * Produces a SaveUsedMetroStationsUseCaseImpl backed by the RecentlyUsedMetroStationsDataSource
 * from the Koin scope, in the (Scope, ParametersHolder) shape Koin expects for a definition.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x15 : Function2<Scope, ParametersHolder, SaveUsedMetroStationsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUsedMetroStationsUseCaseImpl {
        // Koin throws if no unqualified metro station source is defined.
        return SaveUsedMetroStationsUseCaseImpl(scope.get<RecentlyUsedMetroStationsDataSource>(RecentlyUsedMetroStationsDataSource::class, null, null))
    }
}
