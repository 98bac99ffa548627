/*
 * Constructs a RemoveRecentDoctorsClinicsUseCaseImpl that receives both the recently watched
 * clinic source and the recently watched doctor source, each looked up by type in the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.usecaseimpl.RemoveRecentDoctorsClinicsUseCaseImpl

internal class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x12 :
    Function2<Scope, ParametersHolder, RemoveRecentDoctorsClinicsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveRecentDoctorsClinicsUseCaseImpl {
        // Doctors are resolved before clinics; if either lookup fails, Koin throws and no use case
        // is built.
        val doctorsSource = scope.get<RecentlyWatchedDoctorsDataSource>(RecentlyWatchedDoctorsDataSource::class, null, null)
        val clinicSource = scope.get<RecentlyWatchedClinicDataSource>(RecentlyWatchedClinicDataSource::class, null, null)
        // Arguments go clinic first, then doctors, which is the reverse of the order they were
        // resolved in.
        return RemoveRecentDoctorsClinicsUseCaseImpl(
            clinicSource,
            doctorsSource
        )
    }
}
