/*
 * Creates a SetAppThemeUseCaseImpl wired to the same AppSettingsDataSource type that the settings
 * reader and interactor factories request.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.SetAppThemeUseCaseImpl

/** Factory for [SetAppThemeUseCaseImpl] */
internal class SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, SetAppThemeUseCaseImpl>{
  /**
   * The lookup has no qualifier, so these three settings factories all resolve the same binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SetAppThemeUseCaseImpl =
      SetAppThemeUseCaseImpl( scope.get(AppSettingsDataSource::class,null,null))
}
