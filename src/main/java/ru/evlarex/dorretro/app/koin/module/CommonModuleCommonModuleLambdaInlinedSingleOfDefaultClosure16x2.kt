/*
 * Builds PushMessagingImpl from the AppDataSourcePrefs resolved in the requesting scope, ignoring
 * any passed parameters.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.dorretro.managers.PushMessagingImpl

class CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x2 :
    Function2<Scope, ParametersHolder, PushMessagingImpl> {
    /**
     * A missing AppDataSourcePrefs definition makes Koin's get throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushMessagingImpl = PushMessagingImpl(
        scope.get(AppDataSourcePrefs::class, null, null)
    )
}
