@file:JvmName("ProfileModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.profile.GetProfileDataUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val profileModule = module {
    factory(definition = ProfileModuleProfileModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind GetProfileDataUseCase::class
}
