/*
 * Builds the benchmark initial-action use case for the main module.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.userfeedback.usecaseimpl.GetInitialActionBenchmarkUseCaseImpl

/**
 * Needs nothing from the scope and ignores the parameters, so each factory call just constructs a
 * new instance.
 */
internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x1 : Function2<Scope, ParametersHolder, GetInitialActionBenchmarkUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetInitialActionBenchmarkUseCaseImpl = GetInitialActionBenchmarkUseCaseImpl()
}
