/*
 * Builds a GetRecentDoctorsClinicsUseCaseImpl from two sources that the Koin scope resolves by
 * type: recently watched clinics and recently watched doctors.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.usecaseimpl.GetRecentDoctorsClinicsUseCaseImpl

/**
 * Internal, so only code in this module can reference the class.
 */
internal class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x10 : Function2<Scope, ParametersHolder, GetRecentDoctorsClinicsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRecentDoctorsClinicsUseCaseImpl {
        // The clinic source goes first and the doctors source second; parameters is ignored.
        return GetRecentDoctorsClinicsUseCaseImpl(scope.get<RecentlyWatchedClinicDataSource>(RecentlyWatchedClinicDataSource::class, null, null), scope.get<RecentlyWatchedDoctorsDataSource>(RecentlyWatchedDoctorsDataSource::class, null, null))
    }
}
