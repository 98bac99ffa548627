/*
 * Creates a GetQuestionExamplesUseCaseImpl by fetching its TelemedDataSource from the Koin scope
 * passed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetQuestionExamplesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x37 :
    Function2<Scope, ParametersHolder, GetQuestionExamplesUseCaseImpl> {
    /**
     * Each call builds a new use case object, and the data source is looked up by type only, with
     * no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetQuestionExamplesUseCaseImpl =
        GetQuestionExamplesUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
