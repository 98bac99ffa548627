package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.HideResponseOfferAction
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.socket.MainSocketHandler
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCase
import ru.evlarex.domain.telemed.HideConversationResponseOfferUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.dorretro.presentation.main.MainActivityViewModel
import ru.evlarex.dorretro.presentation.main.MainInput

/**
 * Koin factory for MainActivityViewModel, run once per view model instance request. Every
 * dependency, including MainInput and SavedStateHandle, is resolved from the scope; the
 * ParametersHolder passed at the call site is never read, so injection parameters given by the
 * caller are ignored here.
 */
internal class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x1 :
  Function2<Scope, ParametersHolder, MainActivityViewModel> {
  /**
   * The Scope argument is named parametersHolder and the real ParametersHolder is named
   * parameters; the names are swapped relative to their types. If any definition is missing from
   * the scope, Koin throws when the view model is created, not at module load.
   */
  override fun invoke(
    parametersHolder: Scope,
    parameters: ParametersHolder,
  ): MainActivityViewModel {
    // Named arguments keep each dependency bound to its constructor parameter, so reordering the
    // constructor does not silently swap two same-typed arguments.
    return MainActivityViewModel(
      input = parametersHolder.get<MainInput>(),
      pushStatusSender = parametersHolder.get<PushStatusSender>(),
      savedStateHandle = parametersHolder.get<SavedStateHandle>(),
      analyticsLogger = parametersHolder.get<AnalyticsLogger>(),
      appPrefsInteractor = parametersHolder.get<AppPrefsInteractor>(),
      initialUserFeedbackUseCase = parametersHolder.get<GetInitialActionUseCase>(),
      hideUserFeedbackOfferAction = parametersHolder.get<HideResponseOfferAction>(),
      getActualUserUseCase = parametersHolder.get<GetActualUserUseCase>(),
      getBottomNavTypeUseCase = parametersHolder.get<GetBottomNavTypeUseCase>(),
      getSessionUseCase = parametersHolder.get<GetSessionUseCase>(),
      updateSessionUseCase = parametersHolder.get<UpdateSessionUseCase>(),
      getUserUseCase = parametersHolder.get<GetUserUseCase>(),
      changeCityUseCase = parametersHolder.get<ChangeCityUseCase>(),
      changeCountryUseCase = parametersHolder.get<ChangeCountryUseCase>(),
      hideConversationResponseOfferUseCase = parametersHolder.get<HideConversationResponseOfferUseCase>(),
      getAppEventsUseCase = parametersHolder.get<GetAppEventsUseCase>(),
      mainSocketHandler = parametersHolder.get<MainSocketHandler>(),
      getSubscriptionRules = parametersHolder.get<GetSubscriptionRulesUseCase>(),
      getVpnStatusUseCase = parametersHolder.get<GetVpnStatusUseCase>(),
      visitsInteractor = parametersHolder.get<VisitsInteractor>(),
      createAppEventsUseCase = parametersHolder.get<CreateAppEventsUseCase>(),
    )
  }
}
