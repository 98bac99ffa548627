/*
 * Collects four Koin view model definitions into one module. Each definition is an object whose
 * invoke builds one payment screen view model from the resolving scope.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This is declared with a getter, so every read builds a new Module that holds new definition
 * objects.
 */
val paymentModule
    get() = module {
        viewModel(definition = PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x1())
        viewModel(definition = PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x2())
        viewModel(definition = PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x3())
        viewModel(definition = PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x4())
    }
