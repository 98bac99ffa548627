/*
 * Declares the bonuses view models: the main one is built by a factory object, while the partner
 * and Ozon ones are resolved by constructor reference.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val bonusesModule: Module =
    module {
        viewModel(definition = BonusesModuleBonusesModuleLambdaInlinedViewModelOfDefaultClosure0x1())
        viewModelOf(::BonusesPartnersViewModel)
        viewModelOf(::BonusesOzonViewModel)
    }
