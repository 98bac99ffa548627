/*
 * Registers the favourites view models. All three are built by factory objects from this package,
 * not by constructor reference.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val favoritesModule: Module =
    module {
        viewModel(definition = FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x1())
        viewModel(definition = FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x2())
        viewModel(definition = FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x3())
    }
