/*
 * Creates a new PushNotificationsHandlerImpl with no dependencies on each call, reading neither
 * the scope nor the parameters.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.managers.PushNotificationsHandlerImpl

class CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x3 :
    Function2<Scope, ParametersHolder, PushNotificationsHandlerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationsHandlerImpl =
        PushNotificationsHandlerImpl()
}
