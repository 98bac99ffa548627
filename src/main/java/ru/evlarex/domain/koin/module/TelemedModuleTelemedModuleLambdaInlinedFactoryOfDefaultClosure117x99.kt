/*
 * Builds a GetDraftsUseCaseImpl on each invoke call by fetching the unqualified TelemedDataSource
 * from the Koin scope and handing it to the constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.telemed.GetDraftsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

public class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x99 :
    Function2<Scope, ParametersHolder, GetDraftsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDraftsUseCaseImpl {
        val source: TelemedDataSource = scope.get(TelemedDataSource::class, null, null)
        return GetDraftsUseCaseImpl(source)
    }
}
