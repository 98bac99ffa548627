/*
 * Declares a Koin module of seven factory definitions, one per widget use case. Each is backed by
 * a Function2 class that builds the implementation from the resolving scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import ru.evlarex.domain.widget.CreateWidgetUseCase
import ru.evlarex.domain.widget.GetClosestAppointmentUseCase
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.domain.widget.RemoveWidgetAppointmentThemeUseCase
import ru.evlarex.domain.widget.RemoveWidgetsSettingsUseCase
import ru.evlarex.domain.widget.SaveWidgetAppointmentAppearanceUseCase
import ru.evlarex.domain.widget.WidgetAppointmentUpdateUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module is built in a getter, so every access returns a fresh Module, and loading it twice
 * gives two separate module objects.
 */
val widgetModule: Module
    get() = module {
        // factory creates a new instance on every request. bind also registers the definition
        // under the use-case interface, so callers can ask for the interface instead of the Impl.
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x1()) bind GetClosestAppointmentUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x2()) bind CreateWidgetUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x3()) bind GetWidgetAppointmentUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x4()) bind RemoveWidgetsSettingsUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x5()) bind RemoveWidgetAppointmentThemeUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x6()) bind SaveWidgetAppointmentAppearanceUseCase::class
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x7()) bind WidgetAppointmentUpdateUseCase::class
    }
