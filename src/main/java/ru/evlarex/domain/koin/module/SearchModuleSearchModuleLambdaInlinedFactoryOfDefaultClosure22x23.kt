/*
 * Builds a HasPreviousBookingUseCaseImpl on top of another use case, GetCompletedBookingUseCase,
 * rather than on a data source.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.domain.search.HasPreviousBookingUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x23 : Function2<Scope, ParametersHolder, HasPreviousBookingUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasPreviousBookingUseCaseImpl {
        // The lookup is by the interface type, so the scope must hold a definition for
        // GetCompletedBookingUseCase or Koin throws.
        return HasPreviousBookingUseCaseImpl(scope.get<GetCompletedBookingUseCase>(GetCompletedBookingUseCase::class, null, null))
    }
}
