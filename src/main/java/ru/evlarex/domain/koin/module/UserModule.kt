/*
 * Registers the user account use cases with Koin. These cover adding and verifying a phone,
 * avatars, password, profile info with or without city, referrer handling, computed info, the
 * cached and actual user, and deletion as a use case and an action. They also cover inaccuracy
 * reports, OTP requests, bottom-nav type, referral interaction, email conclusion and check,
 * segments and user analytics. There are twenty-six definitions, each built by its own closure
 * class.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.user.AddPhoneUseCase
import ru.evlarex.domain.user.AllowEmailConclusionUseCase
import ru.evlarex.domain.user.ChangeAvatarUseCase
import ru.evlarex.domain.user.ChangePasswordUseCase
import ru.evlarex.domain.user.ChangeUserInfoAndCityUseCase
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.evlarex.domain.user.ClearReferrerUseCase
import ru.evlarex.domain.user.DeleteUserAction
import ru.evlarex.domain.user.DeleteUserUseCase
import ru.evlarex.domain.user.FetchUserComputedInfoUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetAvailableAvatarsUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.GetUserAnalyticUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.domain.user.GetUserCityCoordsUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.ManageUserRefererUseCase
import ru.evlarex.domain.user.PostAvatarPhotoUseCase
import ru.evlarex.domain.user.ReportInaccuracyUseCase
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.domain.user.SetSegmentsUseCase
import ru.evlarex.domain.user.SetUserReferrerUseCase
import ru.evlarex.domain.user.VerifyPhoneNumberUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val userModule = module {
    // Closure classes are created once, when userModule's declaration runs. The scope.get calls
    // inside them run per lookup, so a missing dependency fails only when that interface is first
    // requested.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x1()) bind AddPhoneUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x2()) bind ChangeAvatarUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x3()) bind PostAvatarPhotoUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x4()) bind ChangePasswordUseCase::class
    // ChangeUserInfoAndCityUseCase and ChangeUserInfoUseCase are distinct interfaces with their
    // own closures, so asking for one never yields the other.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x5()) bind ChangeUserInfoAndCityUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x6()) bind ChangeUserInfoUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x7()) bind ClearReferrerUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x8()) bind FetchUserComputedInfoUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x9()) bind GetActualUserUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x10()) bind GetAvailableAvatarsUseCase::class
    // The AppOpenUseCaseImpl closure in the analytics module also resolves GetUserCachedUseCase,
    // and this definition hands it a fresh instance each time.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x11()) bind GetUserCachedUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x12()) bind GetUserCityCoordsUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x13()) bind GetUserUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x14()) bind DeleteUserUseCase::class
    // DeleteUserAction is a separate definition from DeleteUserUseCase above, so the two never
    // share an instance.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x15()) bind DeleteUserAction::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x16()) bind ReportInaccuracyUseCase::class
    // This RequestOtpUseCase is the user package's. authModule binds a different
    // AuthRequestOtpUseCase, so each caller's requested type picks one.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x17()) bind RequestOtpUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x18()) bind SetUserReferrerUseCase::class
    // ManageUserRefererUseCase, SetUserReferrerUseCase above and ClearReferrerUseCase are three
    // separate definitions with separate instances.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x19()) bind ManageUserRefererUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x20()) bind GetBottomNavTypeUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x21()) bind GetReferralInteractionUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x22()) bind AllowEmailConclusionUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x23()) bind CheckEmailUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x24()) bind SetSegmentsUseCase::class
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x25()) bind GetUserAnalyticUseCase::class
    // Each addition here needs its closure class and an import of the bound interface, and the
    // type named in bind is the one callers must request.
    factory(definition = UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x26()) bind VerifyPhoneNumberUseCase::class
}
