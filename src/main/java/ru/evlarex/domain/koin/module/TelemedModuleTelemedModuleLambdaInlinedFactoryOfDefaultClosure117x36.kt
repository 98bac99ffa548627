/*
 * Creates a GetConsultationProcessCardsUseCaseImpl by fetching its StaticInfoDataSource dependency
 * from the Koin scope it receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.GetConsultationProcessCardsUseCaseImpl

/**
 * Implements Function2, so an instance can be used anywhere a function from Scope and
 * ParametersHolder to this use case is expected.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x36 :
    Function2<Scope, ParametersHolder, GetConsultationProcessCardsUseCaseImpl> {
    /**
     * The lookup uses the type alone, with a null qualifier and null parameters, and Koin's get
     * throws if no StaticInfoDataSource definition is registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConsultationProcessCardsUseCaseImpl
    = GetConsultationProcessCardsUseCaseImpl(scope.get(StaticInfoDataSource::class, null, null))
}
