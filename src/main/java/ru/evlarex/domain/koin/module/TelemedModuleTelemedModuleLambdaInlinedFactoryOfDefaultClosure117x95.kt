/*
 * Supplies a fresh GetDraftConnectTimeUseCaseImpl per invocation, backed by the TelemedDataSource
 * resolved from the Koin scope given first.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetDraftConnectTimeUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x95 :
    (Scope, ParametersHolder) -> GetDraftConnectTimeUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetDraftConnectTimeUseCaseImpl {
        // The ParametersHolder it is unused, and a missing TelemedDataSource definition causes get
        // to throw.
        return GetDraftConnectTimeUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
