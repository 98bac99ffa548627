package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase
import ru.evlarex.domain.profiles.GetPublicProfileUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val profilesModule = module {
    factory(definition = ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetPublicProfileUseCase::class
    factory(definition = ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind GetPagedPublicProfileResponsesUseCase::class
}
