package ru.dorretro.feature.subscription.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * View models of the extended subscription screens: benefits sheet, landing, suspend flow and the
 * default back offer. Like paymentModule, the getter builds a new module on every read.
 */
val extendedSubscriptionModule
    get() = module {
        viewModel(definition = ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x1())
        viewModel(definition = ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x2())
        viewModel(definition = ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x3())
        viewModel(definition = ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x4())
    }
