/*
 * Declares one Koin module of 33 factory definitions, and each closure object supplies the
 * instance on every request. Building the val runs the module block once and only records
 * definitions. Nothing is created until the module is loaded into Koin and a type is requested.
 * Each definition is keyed by its closure's return type, and the three bind calls add a second
 * lookup type to the same definition.
 */
package ru.evlarex.data.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.data.net.city.SearchCitiesPagerFactory
import ru.evlarex.data.net.feedback.FeedbackMessagesRemoteMediatorFactory
import ru.evlarex.data.net.telemed.ConversationEventsMediatorFactory

/**
 * The paging factories of the network data sources: a new factory on every request, each under its
 * own class; the three built as *Impl also resolve by their interface.
 */
val pagedFactoryModule = module {
  // Koin calls this closure anew on every get or inject of its type, so callers never share an
  // instance.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x1())

  // Like the one above, this definition has no qualifier, so it is found by its return type alone.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x2())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x3())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x4())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x5())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x6())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x7())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x8())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x9())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x10())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x11())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x12())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x13())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x14())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x15())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x16())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x17())

  // A request for SearchCitiesPagerFactory runs the 32x18 closure, and this is the only definition
  // here bound to that type.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x18()) bind SearchCitiesPagerFactory::class

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x19())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x20())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x21())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x22())

  // With this bind, a lookup of ConversationEventsMediatorFactory builds a fresh object from the
  // 32x23 closure.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x23()) bind ConversationEventsMediatorFactory::class

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x24())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x25())

  // The 32x26 closure also answers lookups of FeedbackMessagesRemoteMediatorFactory, and both keys
  // yield a new object on each call.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x26()) bind FeedbackMessagesRemoteMediatorFactory::class

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x27())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x28())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x29())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x30())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x31())

  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x32())

  // This is the last of the 33 definitions. Two definitions with the same return type and no
  // qualifier would share one Koin key, so only one of them could be resolved by that type.
  factory(definition = PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x33())
}
