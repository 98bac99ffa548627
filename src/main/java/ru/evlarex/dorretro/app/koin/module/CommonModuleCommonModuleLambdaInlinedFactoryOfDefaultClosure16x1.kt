/*
 * Builds a MarkwonFactory from the WebUrlMovementMethodFactory resolved in the requesting Koin
 * scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

/**
 * As a Function2 of Scope and ParametersHolder, this class matches the shape of a Koin definition
 * lambda.
 */
class CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x1 :
    Function2<Scope, ParametersHolder, MarkwonFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarkwonFactory = MarkwonFactory(
        scope.get(WebUrlMovementMethodFactory::class, null, null)
    )
}
