package ru.evlarex.domain.koin.module

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter returns a new Module each time it is read; all seven definitions are factories bound
 * by their distinct result types.
 */
val widgetModule: Module
    get() = module {
        // The definitions are told apart by return type, so two definitions for the same type here
        // would clash.
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x1())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x2())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x3())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x4())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x5())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x6())
        factory(definition = WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x7())
    }
