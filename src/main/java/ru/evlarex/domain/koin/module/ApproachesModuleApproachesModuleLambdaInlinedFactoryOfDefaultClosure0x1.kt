/*
 * Builds a GetApproachesUseCaseImpl for approachesModule. Each invoke resolves
 * ApproachesDataSource from the scope and passes it to the new use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.approaches.ApproachesDataSource
import ru.evlarex.domain.approaches.GetApproachesUseCaseImpl

internal class ApproachesModuleApproachesModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, GetApproachesUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetApproachesUseCaseImpl {
        // Being internal, this factory is only visible inside its own compilation module. A
        // missing ApproachesDataSource definition makes scope.get throw.
        return GetApproachesUseCaseImpl(
            dataSource = scope.get(
                clazz = ApproachesDataSource::class,
            )
        )
    }
}
