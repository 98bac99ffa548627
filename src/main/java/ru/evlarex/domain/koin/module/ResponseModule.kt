/*
 * Registers seven response use cases as Koin factories. Each definition is bound to its interface
 * type and built by a Function2 object that pulls constructor arguments from the resolving scope.
 * Every lookup therefore yields a fresh instance, and lookups by the Impl class are not bound
 * here.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.module
import ru.evlarex.domain.response.GetResponseDataUseCase
import ru.evlarex.domain.response.GetResponseUseCase
import ru.evlarex.domain.response.SendResponseUseCase
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCase
import ru.evlarex.domain.response.responsedetails.SendCommentUseCase

/**
 * Koin resolves definitions only when they are requested, so declaration order in this block does
 * not matter. The GetResponseDataUseCase definition depends on the GetResponseUseCase binding, and
 * that dependency is resolved at get time.
 */
val responseModule = module {
    factory<GetResponseUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x5().invoke(this, it) }
    factory<GetResponseDataUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x7().invoke(this, it) }
    factory<GetPagedResponsesUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x2().invoke(this, it) }
    factory<GetPagedNestedResponsesUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x6().invoke(this, it) }
    factory<SendResponseUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x1().invoke(this, it) }
    factory<ToggleResponseLikeUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x3().invoke(this, it) }
    factory<SendCommentUseCase> { ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x4().invoke(this, it) }
}
