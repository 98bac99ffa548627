/*
 * Registers the authentication and phone-mask use cases with Koin. @file:JvmName keeps the JVM
 * class that holds authModule named AuthModuleKt, rather than the AuthModuleKtKt this file name
 * would otherwise give. Ten definitions come from closure classes and are bound to their
 * interfaces. AuthUseCase is declared inline and has no bind, so it is reachable only under that
 * interface type.
 */
@file:JvmName("AuthModuleKt")

package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.auth.AuthUseCase
import ru.evlarex.domain.auth.AuthUseCaseImpl
import ru.evlarex.domain.auth.AuthAnalyticsUseCase
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCase
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCase
import ru.evlarex.domain.auth.LoginAnalyticsDelegate
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.LogoutUseCase
import ru.evlarex.domain.auth.SearchPhoneMasksUseCase
import ru.evlarex.domain.auth.SendPushTokenUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val authModule = module {
    // Because factory(definition = ...) registers the closure's return type, this definition also
    // resolves by the implementation type; bind only adds LogoutUseCase.
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x1()) bind LogoutUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x2()) bind LoginUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x3()) bind SendPushTokenUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x4()) bind LoginAnalyticsDelegate::class
    // AuthRequestOtpUseCase is separate from the RequestOtpUseCase that userModule binds, so each
    // caller's requested type decides which one it gets.
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x5()) bind AuthRequestOtpUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x6()) bind GetPhoneMasksAndUpdateInMemoryDatabaseUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x7()) bind GetPhoneMaskByCountryCodeUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x8()) bind SearchPhoneMasksUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x9()) bind GetPopularPhoneMasksUseCase::class
    factory(definition = AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x10()) bind AuthAnalyticsUseCase::class
    // The phone sign-in's use case, which LoginManager asks for (app/koin/ActionsFactoryLambda 7, outside the build)
    factory<AuthUseCase> {
        // The five unqualified get() calls resolve by AuthUseCaseImpl's parameter types. The
        // builder and the dispatcher need their qualifiers, and named(AppDispatchers.IO) must
        // resolve to the same qualifier that dispatchersModule registers. Each lookup gets a fresh
        // AuthUseCaseImpl, but they all share the one IO dispatcher single.
        AuthUseCaseImpl(get(), get(), get(), get(), get(), get<OkHttpClient.Builder>(named("defaultOkhttpClientBuilder")), get<CoroutineDispatcher>(named(AppDispatchers.IO)))
    }
}
