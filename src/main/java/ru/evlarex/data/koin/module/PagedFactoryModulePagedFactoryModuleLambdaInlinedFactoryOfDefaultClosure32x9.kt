/*
 * Supplies Koin with a ResponsesFactory, built from the GetPagedResponsesUseCase that the calling
 * scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.response.clinicordoctor.ResponsesFactory
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x9 : Function2<Scope, ParametersHolder, ResponsesFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ResponsesFactory = ResponsesFactory(scope.get(GetPagedResponsesUseCase::class, null, null))
}
