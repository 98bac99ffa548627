package ru.evlarex.domain.koin.module

/**
 * Map use cases, all registered as factories, so each lookup builds a new instance.
 */
val mapModule by prepareModule {

    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x1())
    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x2())
    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x3())
}
