/*
 * Supplies Koin with a FavoriteClinicsFactory, built from the FetchFavoriteClinicsUseCase that the
 * calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.favorites.FavoriteClinicsFactory
import ru.evlarex.domain.favorites.FetchFavoriteClinicsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x7 : Function2<Scope, ParametersHolder, FavoriteClinicsFactory> {
    /**
     * The use case is resolved by type alone, with null qualifier and parameters, and Koin throws
     * if the scope lacks it.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FavoriteClinicsFactory = FavoriteClinicsFactory(scope.get(FetchFavoriteClinicsUseCase::class,
            null, null))
}
