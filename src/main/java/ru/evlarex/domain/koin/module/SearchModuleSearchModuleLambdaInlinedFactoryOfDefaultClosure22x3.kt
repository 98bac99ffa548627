/*
 * Creates an AddWatchedClinicUseCaseImpl backed by the RecentlyWatchedClinicDataSource from the
 * Koin scope, the same source type that the recent doctors and clinics use cases read and clear.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.usecaseimpl.AddWatchedClinicUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x3 : Function2<Scope, ParametersHolder, AddWatchedClinicUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddWatchedClinicUseCaseImpl {
        return AddWatchedClinicUseCaseImpl(scope.get<RecentlyWatchedClinicDataSource>(RecentlyWatchedClinicDataSource::class, null, null))
    }
}
