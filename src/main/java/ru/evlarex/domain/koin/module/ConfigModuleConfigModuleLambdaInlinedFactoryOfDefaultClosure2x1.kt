/*
 * Builds GetBookingCopilotConfigBenchmarkUseCaseImpl for Koin with its no-argument constructor, so
 * it resolves nothing from the scope and ignores any parameters.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.config.GetBookingCopilotConfigBenchmarkUseCaseImpl

class ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetBookingCopilotConfigBenchmarkUseCaseImpl> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetBookingCopilotConfigBenchmarkUseCaseImpl = GetBookingCopilotConfigBenchmarkUseCaseImpl()
}
