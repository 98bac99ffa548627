/*
 * Registers the referral use cases with Koin. Five closure-built definitions are bound to their
 * interfaces. SetReferralSuggestShownUseCase is built inline with the IO dispatcher under
 * AppDispatchers.IO, which must match the qualifier dispatchersModule registers. @file:JvmName
 * keeps the JVM class named ReferralModuleKt, not ReferralModuleKtKt.
 */
@file:JvmName("ReferralModuleKt")

package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCaseImpl
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCase
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.GetReferralStatusUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.GetSubscriptionReferralUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val referralModule = module {
    // The closure resolves its dependencies only when this interface is requested.
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x1()) bind GetReferralStatusUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x2()) bind GetSubscriptionReferralUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x3()) bind GetInviteFriendInfoUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x4()) bind GetReferralProgramDataUseCase::class
    // Reading the suggest here and marking it shown are separate definitions, so the two never
    // share an instance; whatever links them lies in what each implementation resolves.
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x5()) bind GetReferralSuggestUseCase::class
    // As app/koin/modules/DomainModuleInit.6 declares it (ActionsFactoryLambda 17, outside the build)
    factory<SetReferralSuggestShownUseCase> { SetReferralSuggestShownUseCaseImpl(get<CoroutineDispatcher>(named(AppDispatchers.IO)), get()) }
}
