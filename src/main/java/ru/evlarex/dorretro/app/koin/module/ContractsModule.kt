/*
 * Registers seven contract types with Koin as factories, each built by one of the definition
 * classes below. A factory builds a fresh contract on every request, wired to a navigator that
 * Koin resolves from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.dsl.module

val contractsModule = module {
  // Because these are factories, two requesters never share a contract object. Whether they share
  // a navigator depends on how that navigator is registered.
  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x1())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x2())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x3())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x4())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x5())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x6())

  factory(definition = ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x7())
}
