/*
 * Creates an AppSettingsInteractorImpl that takes the AppSettingsDataSource from the Koin scope
 * through its constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.AppSettingsInteractorImpl

/** Factory for [AppSettingsInteractorImpl] */
internal class SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, AppSettingsInteractorImpl>{
  /**
   * Fails with a Koin lookup error if no unqualified AppSettingsDataSource is registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AppSettingsInteractorImpl = 
    AppSettingsInteractorImpl(scope.get(AppSettingsDataSource::class,null,null)) 
}
