/*
 * Builds a new SetCustomizationSpecialityUseCaseImpl on each call, wiring in the TelemedDataSource
 * that the Scope argument resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает SetCustomizationSpecialityUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x94 :
    (Scope, ParametersHolder) -> SetCustomizationSpecialityUseCaseImpl {

    /**
     * The Scope is named params and the ParametersHolder is named it, and only the former is read.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): SetCustomizationSpecialityUseCaseImpl {
        return SetCustomizationSpecialityUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
