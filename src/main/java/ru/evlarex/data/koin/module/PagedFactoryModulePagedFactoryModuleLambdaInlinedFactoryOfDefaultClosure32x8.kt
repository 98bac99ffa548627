/*
 * Supplies Koin with a FavoriteDoctorsFactory, built from the FetchFavoriteDoctorsUseCase that the
 * calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.favorites.FavoriteDoctorsFactory
import ru.evlarex.domain.favorites.FetchFavoriteDoctorsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x8 : Function2<Scope, ParametersHolder, FavoriteDoctorsFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FavoriteDoctorsFactory = FavoriteDoctorsFactory(scope.get(FetchFavoriteDoctorsUseCase::class, null, null))
}
