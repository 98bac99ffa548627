/*
 * Registers 21 navigator implementations with Koin as factory definitions, so every request for
 * one of these types builds a fresh instance rather than reusing a shared one. Each definition is
 * a separate function class whose invoke either calls a no-argument constructor or pulls its
 * constructor arguments from the requesting scope. Koin keys each definition by the type its
 * definition returns, and no interface binding is declared here, so callers must ask for the
 * concrete navigator class itself.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.dsl.module

val navigatorsModule = module {
  // Registration order does not affect resolution: dependencies such as CustomTabsManager are
  // looked up only when a factory runs, not when the module is loaded, so a missing dependency
  // surfaces at request time.
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x1())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x2())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x3())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x4())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x5())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x6())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x7())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x8())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x9())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x10())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x11())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x12())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x13())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x14())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x15())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x16())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x17())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x18())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x19())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x20())
  factory(definition = NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x21())
}
