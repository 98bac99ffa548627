/*
 * Builds a WebUrlMovementMethodFactory from the scope's WebUrlMovementNavigator. The
 * MarkwonFactory builder in this package in turn resolves this result.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.WebUrlMovementNavigator

class CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure16x2 :
    Function2<Scope, ParametersHolder, WebUrlMovementMethodFactory> {
    /**
     * Parameters are ignored, and a missing navigator definition makes Koin's get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebUrlMovementMethodFactory =
        WebUrlMovementMethodFactory(
            scope.get(WebUrlMovementNavigator::class, null, null)
        )
}
