/*
 * Builds a GetPopularSectionsUseCaseImpl from a Koin scope, giving it the PopularDataSource
 * resolved there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.popular.GetPopularSectionsUseCaseImpl
import ru.evlarex.domain.popular.PopularDataSource

class PopularModulePopularModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder,
    GetPopularSectionsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPopularSectionsUseCaseImpl {
    // PopularDataSource is the only dependency, and Koin throws here if the scope has no
    // definition for it.
    return GetPopularSectionsUseCaseImpl(scope.get<PopularDataSource>(), )
  }
}
