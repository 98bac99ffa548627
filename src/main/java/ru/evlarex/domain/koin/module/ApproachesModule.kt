/*
 * Defines a Koin module with one factory definition. The factory creates a new approaches use case
 * on each request.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import ru.evlarex.domain.approaches.GetApproachesUseCase
import org.koin.dsl.module

val approachesModule = module {

    // bind also registers the definition under GetApproachesUseCase, so callers can request it by
    // that interface.
    factory(definition = ApproachesModuleApproachesModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind GetApproachesUseCase::class
}
