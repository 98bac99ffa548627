/*
 * Creates a GetAppSettingsUseCaseImpl over the AppSettingsDataSource from the Koin scope; being
 * internal, the factory is visible only inside its module.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.GetAppSettingsUseCaseImpl

/** Factory for [GetAppSettingsUseCaseImpl] */
internal class SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, GetAppSettingsUseCaseImpl>{
  /**
   * A fresh use case is constructed per call.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetAppSettingsUseCaseImpl = 
      GetAppSettingsUseCaseImpl(scope.get(AppSettingsDataSource::class,null,null))
}
