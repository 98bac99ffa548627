/*
 * Registers a Koin factory, so each request gets a new InAppAnalyticsLogger.
 */
package ru.dorretro.feature.inapp.koin.modules

import org.koin.dsl.module

val commonModule = module {
    factory(definition = CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure0x1())
}
