/*
 * Creates a HomeViewModel from 17 dependencies, each looked up by type in the Koin scope. The
 * ParametersHolder passed to invoke is ignored, so every input, the CoroutineScope included, comes
 * from scope definitions.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCase
import ru.evlarex.domain.home.GetHomeSectionsUseCase
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.dorretro.presentation.main.home.HomeViewModel
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.performance.PerformanceMonitoring

/**
 * A public factory object with no state of its own, and each invoke call yields a fresh
 * HomeViewModel.
 */
class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x2 :
  Function2<Scope, ParametersHolder, HomeViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
    // SavedStateHandle is resolved before anything else, so a missing handle fails the build
    // before the remaining sixteen lookups run.
    val savedStateHandle = scope.get<SavedStateHandle>()
    // These arguments are positional, so their order must follow the HomeViewModel constructor.
    // All seventeen requested types are distinct, so unless one is assignable to another, a
    // reorder there breaks compilation rather than silently swapping two values.
    return HomeViewModel(
      savedStateHandle,
      scope.get<CoroutineScope>(),
      scope.get<AnalyticsLogger>(),
      scope.get<MainUserPreferencesInteractor>(),
      scope.get<GetHomeSectionsOrderUseCase>(),
      scope.get<GetHomeSectionsUseCase>(),
      scope.get<GetInAppUseCase>(),
      scope.get<GetActualUserUseCase>(),
      scope.get<PromocodeCountDownTimer>(),
      scope.get<AppDataSourcePrefs>(),
      scope.get<GetMobilePhoneBottomSheetUseCase>(),
      scope.get<UpdateLastMobilePhoneBottomSheetUseCase>(),
      scope.get<RateAppSettingsDataSource>(),
      scope.get<StoriesDataSource>(),
      scope.get<StoriesDbDataSource>(),
      scope.get<GetAppEventsUseCase>(),
      scope.get<PerformanceMonitoring>(),
    )
  }
}
