/*
 * Supplies a NewestArticlesViewModel built from a SavedStateHandle, a GetNewestArticlesUseCase and
 * the AnalyticsLogger. All three are resolved by type from the Koin scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.library.all.GetNewestArticlesUseCase
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesViewModel

class NewsModuleNewsModuleLambdaInlinedViewModelOfDefaultClosure5x1 :
  Function2<Scope, ParametersHolder, NewestArticlesViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): NewestArticlesViewModel {
    // The params argument is unused. The three lookups run in the written order: handle, then use
    // case, then logger. If any of them fails, Koin throws before the view model exists.
    return NewestArticlesViewModel(
      savedStateHandle = scope.get<SavedStateHandle>(),
      getNewestArticlesUseCase = scope.get<GetNewestArticlesUseCase>(),
      analyticsLogger = scope.get<AnalyticsLogger>(),
    )
  }
}
