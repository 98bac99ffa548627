/*
 * Creates a GetSelectWorkplaceServiceItemsUseCaseImpl for Koin from the workplace service data
 * source and the time slot use case, both resolved from the scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.workplace.GetSelectWorkplaceServiceItemsUseCaseImpl
import ru.evlarex.domain.workplace.WorkplaceServiceDataSource

class WorkplaceModuleWorkplaceModuleLambdaInlinedFactoryOfDefaultClosure1x2 : Function2<Scope, ParametersHolder, GetSelectWorkplaceServiceItemsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetSelectWorkplaceServiceItemsUseCaseImpl {
        // Arguments follow the constructor order. Only the data source goes through
        // Utils2.classReferenceOf, while GetTimeSlotsUseCase is requested by class, so it must be
        // defined in a loaded module.
        return GetSelectWorkplaceServiceItemsUseCaseImpl(
            scope.get<WorkplaceServiceDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WorkplaceServiceDataSource::class.java), null, null),
            scope.get<GetTimeSlotsUseCase>(GetTimeSlotsUseCase::class, null, null)
        )
    }
}
