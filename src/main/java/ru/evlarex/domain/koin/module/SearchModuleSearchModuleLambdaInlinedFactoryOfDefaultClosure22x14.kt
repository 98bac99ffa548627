/*
 * Builds a GetSearchCountriesIndexedImpl around the SearchDataSource that the Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.GetSearchCountriesIndexedImpl
import ru.evlarex.domain.search.SearchDataSource

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x14 : Function2<Scope, ParametersHolder, GetSearchCountriesIndexedImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSearchCountriesIndexedImpl {
        // A fresh instance is created on every call; the null arguments request the unqualified
        // definition with no parameters.
        return GetSearchCountriesIndexedImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
