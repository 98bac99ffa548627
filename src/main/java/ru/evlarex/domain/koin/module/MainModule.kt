/*
 * Registers the main screen's domain objects with Koin, each as a factory, so every request builds
 * a new instance. Most definitions hand construction to a separate Function2 class that pulls its
 * dependencies from the scope. `bind` adds the interface as a further type, so callers can ask for
 * the interface instead of the implementation.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.dorretro.appupdate.AppUpdateType
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.GetAdvantagesUseCase
import ru.evlarex.domain.main.GetBonusesPromoCodeUseCase
import ru.evlarex.domain.main.GetTipsUseCase
import ru.evlarex.domain.main.HideResponseOfferAction
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.domain.userfeedback.usecaseimpl.GetInitialActionUseCaseImpl

val mainModule = module {

    // Registered without bind, so this benchmark implementation is found only by its concrete type
    // and does not compete with the definition bound to GetInitialActionUseCase below.
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x1())
    // the main screen's update check is the flexible one, as MainActivity asks for it
    factory { GetInitialActionUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get { parametersOf(AppUpdateType.FLEXIBLE) }, get()) } bind GetInitialActionUseCase::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x2()) bind AppPrefsInteractor::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x3()) bind MainUserPreferencesInteractor::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x4()) bind FetchClosestAppointmentUseCase::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x5()) bind FetchPointsUseCase::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x6()) bind GetTipsUseCase::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x7()) bind GetAdvantagesUseCase::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x8()) bind HideResponseOfferAction::class
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x9()) bind GetBonusesPromoCodeUseCase::class
}
