/*
 * Registers the onboarding use cases with Koin. These cover the completion check, onboarding data,
 * user update, popular search, found entities, city elements and placements, search details and
 * email check. Nine come from closure classes bound to their interfaces.
 * SetOnboardingCompletedUseCase is built inline with the IO dispatcher qualified by
 * AppDispatchers.IO, and it is reachable only under its interface type.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCase
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.OnboardingCheckEmailUseCase
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val onboardingModule = module {
    // Koin keeps no reference to the object after returning it, so reading the completion state
    // goes through whatever this implementation resolves.
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x1()) bind IsOnboardingCompletedUseCase::class
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x2()) bind GetOnboardingUseCase::class
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x3()) bind PutOnboardingUserUseCase::class
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x4()) bind GetOnboardingPopularSearchUseCase::class
    // The implementation type stays the definition's primary key, and
    // GetOnboardingFoundEntitiesUseCase is added as the secondary one.
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x5()) bind GetOnboardingFoundEntitiesUseCase::class
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x6()) bind GetOnboardingCityElementsUseCase::class
    // City elements and city placements have separate closures, so each one resolves its own
    // dependencies independently.
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x7()) bind GetOnboardingCityPlacementsUseCase::class
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x8()) bind GetOnboardingSearchDetailsUseCase::class
    // This closure's scope.get calls run at lookup time. A dependency without a definition fails
    // then, not when onboardingModule is loaded, so a Koin checkModules test is the place to catch
    // it.
    factory(definition = OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x9()) bind OnboardingCheckEmailUseCase::class
    // Onboarding's end stores it as done (app/koin/ActionsFactoryLambda 16, outside the build)
    factory<SetOnboardingCompletedUseCase> { SetOnboardingCompletedUseCaseImpl(get<CoroutineDispatcher>(named(AppDispatchers.IO)), get()) }
}
