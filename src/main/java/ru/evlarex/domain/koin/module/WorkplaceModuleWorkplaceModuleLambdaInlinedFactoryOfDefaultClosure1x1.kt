/*
 * Creates a GetWorkplaceServicesUseCaseImpl for Koin from the WorkplaceServiceDataSource held in
 * the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.workplace.GetWorkplaceServicesUseCaseImpl
import ru.evlarex.domain.workplace.WorkplaceServiceDataSource

class WorkplaceModuleWorkplaceModuleLambdaInlinedFactoryOfDefaultClosure1x1 : Function2<Scope, ParametersHolder, GetWorkplaceServicesUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetWorkplaceServicesUseCaseImpl {
        // The data source key comes from Utils2.classReferenceOf. The trailing nulls mean no
        // qualifier and no parameters for get.
        return GetWorkplaceServicesUseCaseImpl(
            scope.get<WorkplaceServiceDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WorkplaceServiceDataSource::class.java), null, null)
        )
    }
}
