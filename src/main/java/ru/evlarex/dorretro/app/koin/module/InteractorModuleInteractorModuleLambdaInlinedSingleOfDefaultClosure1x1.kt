/*
 * Builds the one WidgetsInteractorImpl that interactorModule's single keeps for the Koin
 * container's lifetime, using the Context resolved from the scope.
 */
package ru.evlarex.dorretro.app.koin.module

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.dorretro.presentation.widget.WidgetsInteractorImpl

class InteractorModuleInteractorModuleLambdaInlinedSingleOfDefaultClosure1x1 :
  (Scope, ParametersHolder) -> WidgetsInteractorImpl {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): WidgetsInteractorImpl {
    // This is looked up by Context, whereas the location interactor looks up Application. Both
    // lookups must resolve for the two definitions to build.
    val context: Context = scope.get(Context::class, null, null)
    return WidgetsInteractorImpl(context)
  }
}
