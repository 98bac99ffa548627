/*
 * Builds a SaveCompletedBookingUseCaseImpl over the same RecentlyCompletedBookingDataSource type
 * that the completed-booking reader uses, resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource
import ru.evlarex.domain.search.SaveCompletedBookingUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x22 : Function2<Scope, ParametersHolder, SaveCompletedBookingUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveCompletedBookingUseCaseImpl {
        // Each call constructs a new instance, and the parameters argument plays no part.
        return SaveCompletedBookingUseCaseImpl(scope.get<RecentlyCompletedBookingDataSource>(RecentlyCompletedBookingDataSource::class, null, null))
    }
}
