/*
 * Creates an AddWatchedDoctorUseCaseImpl backed by the RecentlyWatchedDoctorsDataSource from the
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.usecaseimpl.AddWatchedDoctorUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x4 : Function2<Scope, ParametersHolder, AddWatchedDoctorUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddWatchedDoctorUseCaseImpl {
        // The recent doctors and clinics use cases also take this doctors source, so all of them
        // resolve it by the same type.
        return AddWatchedDoctorUseCaseImpl(scope.get<RecentlyWatchedDoctorsDataSource>(RecentlyWatchedDoctorsDataSource::class, null, null))
    }
}
