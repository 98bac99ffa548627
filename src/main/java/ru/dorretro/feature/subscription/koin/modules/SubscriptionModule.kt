/*
 * Groups four Koin view model definitions for the subscription screens: main, suspend, suspend
 * success and resuming both subscriptions. The getter builds a new Module on each access.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionModule
    get() = module {
        viewModel(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x1())
        viewModel(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x2())
        viewModel(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x3())
        viewModel(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x4())
    }
