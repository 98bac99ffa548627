package ru.dorretro.appupdate.koin

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.appupdate.AppUpdateType
import ru.dorretro.appupdate.impl.AppUpdateImpl

/**
 * Factory definition for [AppUpdateImpl].
 *
 * - Resolves [Context] and [AppUpdateType] dependencies from the Koin container
 *   and passes them into [AppUpdateImpl].
 */
internal class AppUpdateModuleAppUpdateModuleLambdaInlinedFactoryOfDefaultClosure0x1 :
    Function2<Scope, ParametersHolder, AppUpdateImpl> {

    /**
     * Both dependencies come from the container, so Context and AppUpdateType must already be
     * defined there or resolution fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUpdateImpl {
        val context = scope.get<Context>()
        // The chosen type governs the allowed check and the flow that completeUpdate launches.
        val type = scope.get<AppUpdateType>()
        return AppUpdateImpl(context, type)
    }
}
