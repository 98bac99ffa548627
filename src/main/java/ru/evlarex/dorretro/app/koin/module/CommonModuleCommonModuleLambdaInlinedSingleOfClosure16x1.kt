/*
 * Builds an AppThemeProvider from the Android Context and the AppSettingsInteractor, both resolved
 * by type, without qualifier, from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.settings.AppSettingsInteractor
import ru.evlarex.domain.settings.AppThemeProvider

class CommonModuleCommonModuleLambdaInlinedSingleOfClosure16x1 :
    Function2<Scope, ParametersHolder, AppThemeProvider> {
    /**
     * Both lookups happen on every invoke, and the passed parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppThemeProvider = AppThemeProvider(
        scope.get<Context>(Context::class, null, null),
        scope.get<AppSettingsInteractor>(AppSettingsInteractor::class, null, null)
    )
}
