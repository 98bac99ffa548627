/*
 * Creates GetSymptomatorResultDoctorsUseCaseImpl instances, one per invocation, from the
 * TelemedDataSource that the supplied scope provides.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultDoctorsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultDoctorsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x84 :
    (Scope, ParametersHolder) -> GetSymptomatorResultDoctorsUseCaseImpl {

    /**
     * Resolution goes through params, the Scope, while the ParametersHolder it is required by the
     * function type but never read.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultDoctorsUseCaseImpl {
        return GetSymptomatorResultDoctorsUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
