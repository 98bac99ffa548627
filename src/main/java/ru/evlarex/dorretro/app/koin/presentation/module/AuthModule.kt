/*
 * Registers the authentication flow's view models, mixing constructor-reference definitions with
 * factory objects from this package that build the view model by hand.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Backed by a getter, so every read builds a new Module with fresh definitions rather than
 * returning a stored one.
 */
val authModule: Module
    get() =
        module {
            viewModelOf(::BoardingViewModel)
            viewModelOf(::BoardingExpressLandingPromoViewModel)
            viewModelOf(::AuthViewModel)
            // The factory object is created once, when the module is built, and Koin calls it each
            // time this view model is requested.
            viewModel(definition = AuthModuleAuthModuleLambdaLambdaInlinedViewModelOfDefaultClosure13x5x1())
            viewModelOf(::AddPhoneViewModel)
            viewModel(definition = AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x1())
            viewModel(definition = AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x2())
            viewModelOf(::AddPhoneConfirmCodeViewModel)
            viewModelOf(::AddPhoneRestoreAccountViewModel)
        }
