/*
 * Creates a SaveUpdateInfoUseCaseImpl on each invoke call from the single UpdateDbDataSource that
 * Koin resolves in the supplied scope with no qualifier or parameters.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.update.SaveUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.UpdateDbDataSource

public class UpdateModuleUpdateModuleLambdaInlinedFactoryOfDefaultClosure2x1 :
    Function2<Scope, ParametersHolder, SaveUpdateInfoUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUpdateInfoUseCaseImpl {
        val source: UpdateDbDataSource = scope.get(UpdateDbDataSource::class, null, null)
        return SaveUpdateInfoUseCaseImpl(source)
    }
}
