/*
 * Produces a new GetDraftOperatorsUseCaseImpl per invoke call, whose only dependency is the
 * unqualified TelemedDataSource that Koin resolves from the supplied scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.telemed.GetDraftOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

public class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x98 :
    Function2<Scope, ParametersHolder, GetDraftOperatorsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDraftOperatorsUseCaseImpl {
        // A missing definition makes Koin throw here, before any object is built.
        val source: TelemedDataSource = scope.get(TelemedDataSource::class, null, null)
        return GetDraftOperatorsUseCaseImpl(source)
    }
}
