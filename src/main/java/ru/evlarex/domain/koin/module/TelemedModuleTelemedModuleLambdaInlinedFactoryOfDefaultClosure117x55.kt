/*
 * Creates a SearchSymptomatorSuggestsUseCaseImpl by passing it a TelemedDataSource taken from the
 * given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Declared internal, so only code inside the same Kotlin module can refer to this class directly.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x55 :
    Function2<Scope, ParametersHolder, SearchSymptomatorSuggestsUseCaseImpl> {
    /**
     * Each call builds a new use case object; the data source is looked up by its type alone, and
     * the call throws if none is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchSymptomatorSuggestsUseCaseImpl =
        ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCaseImpl(scope.get(TelemedDataSource::class, null, null))

}
