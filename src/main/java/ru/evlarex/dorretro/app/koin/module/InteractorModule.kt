/*
 * Registers the location interactor as a per-request factory and the widgets interactor as one
 * shared single.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.dsl.module

val interactorModule = module {
  factory(definition = InteractorModuleInteractorModuleLambdaInlinedFactoryOfDefaultClosure1x1())

  single(definition = InteractorModuleInteractorModuleLambdaInlinedSingleOfDefaultClosure1x1())
}
