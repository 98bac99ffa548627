/*
 * Defines a Koin module with a single factory. The factory produces an AppsflyerUninstallUseCase
 * implementation on each request.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCase
import org.koin.dsl.module

val appsflyerModule = module {

    // bind also makes the instance resolvable by the AppsflyerUninstallUseCase interface.
    factory(definition = AppsflyerModuleAppsflyerModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind AppsflyerUninstallUseCase::class
}
