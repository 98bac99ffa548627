@file:JvmName("ReferralModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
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
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x1()) bind GetReferralStatusUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x2()) bind GetSubscriptionReferralUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x3()) bind GetInviteFriendInfoUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x4()) bind GetReferralProgramDataUseCase::class
    factory(definition = ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x5()) bind GetReferralSuggestUseCase::class
}
