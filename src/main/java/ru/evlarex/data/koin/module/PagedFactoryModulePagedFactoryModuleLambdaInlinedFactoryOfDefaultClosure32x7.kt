package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.favorites.FavoriteClinicsFactory
import ru.evlarex.domain.favorites.FetchFavoriteClinicsUseCase

/**
 * Koin factory definition for FavoriteClinicsFactory; builds a new instance per resolution and
 * ignores the passed parameters.
 */
class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x7 : Function2<Scope, ParametersHolder, FavoriteClinicsFactory> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): FavoriteClinicsFactory = FavoriteClinicsFactory(`$this$factory`.get(FetchFavoriteClinicsUseCase::class,
            null, null))
}
