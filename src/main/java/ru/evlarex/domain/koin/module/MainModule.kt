package ru.evlarex.domain.koin.module

/**
 * Each factory entry builds a new instance on every resolution, so nothing registered here is
 * shared between callers or kept alive by the container.
 */
val mainModule by prepareModule {

    // Registered under the concrete class returned by the definition, so lookups must ask for that
    // exact type.
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x1())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x2())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x3())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x4())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x5())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x6())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x7())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x8())
    factory(definition = MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x9())
}
