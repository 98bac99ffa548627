/*
 * Builds the advantages use case from the static info data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.GetAdvantagesUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x7 : Function2<Scope, ParametersHolder, GetAdvantagesUseCaseImpl> {
    /**
     * Resolves the same unqualified StaticInfoDataSource definition that the map module's
     * city-coordinates use case also takes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdvantagesUseCaseImpl = GetAdvantagesUseCaseImpl(scope.get<StaticInfoDataSource>(StaticInfoDataSource::class, null, null))
}
