/*
 * Builds PlatformStoreManagerImpl around the CustomTabsManager resolved from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.managers.PlatformStoreManagerImpl
import ru.dorretro.core.ui.customtabs.CustomTabsManager

class CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x4 :
    Function2<Scope, ParametersHolder, PlatformStoreManagerImpl> {
    /**
     * The two null arguments mean no qualifier and no injected parameters for the
     * CustomTabsManager lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlatformStoreManagerImpl =
        PlatformStoreManagerImpl(
            scope.get(CustomTabsManager::class, null, null)
        )
}
