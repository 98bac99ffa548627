/*
 * Builds a GetCompletedBookingUseCaseImpl backed by the RecentlyCompletedBookingDataSource from
 * the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.GetCompletedBookingUseCaseImpl
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x21 : Function2<Scope, ParametersHolder, GetCompletedBookingUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCompletedBookingUseCaseImpl {
        // Koin throws here if the booking source has no unqualified definition; any parameters
        // passed in are ignored.
        return GetCompletedBookingUseCaseImpl(scope.get<RecentlyCompletedBookingDataSource>(RecentlyCompletedBookingDataSource::class, null, null))
    }
}
