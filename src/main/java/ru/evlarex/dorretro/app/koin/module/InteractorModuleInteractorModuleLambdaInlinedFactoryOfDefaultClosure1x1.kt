/*
 * Builds a new LocationInteractorImpl for each factory request in interactorModule, passing it the
 * Application resolved from the scope.
 */
package ru.evlarex.dorretro.app.koin.module

import android.app.Application

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.dorretro.managers.LocationInteractorImpl

class InteractorModuleInteractorModuleLambdaInlinedFactoryOfDefaultClosure1x1 :
  (Scope, ParametersHolder) -> LocationInteractorImpl {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): LocationInteractorImpl {
    // This is looked up by the Application type, so a definition answering to Application must be
    // loaded, or Koin throws.
    val context: Application = scope.get(Application::class, null, null)
    return LocationInteractorImpl(context)
  }
}
