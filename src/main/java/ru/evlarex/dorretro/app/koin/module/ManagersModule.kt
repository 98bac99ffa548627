package ru.evlarex.dorretro.app.koin.module

import org.koin.dsl.module

/**
 * Singles are created lazily on first request unless marked eager, so the order here does not fix
 * creation order; dependencies resolve on demand.
 */
val managersModule = module {
  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x1())

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x2())

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x3())

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x4())

  factory(definition = ManagersModuleManagersModuleLambdaInlinedFactoryOfDefaultClosure11x1())
}
