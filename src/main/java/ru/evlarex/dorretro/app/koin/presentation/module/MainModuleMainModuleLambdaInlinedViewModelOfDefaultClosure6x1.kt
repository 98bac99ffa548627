/*
 * Builds a MainActivityViewModel for Koin. The class is a function object that receives the
 * resolving Scope and the call's ParametersHolder, and invoke pulls each of the 21 constructor
 * dependencies out of that scope by type. The parameters argument is never read, so nothing passed
 * at the call site is handed to the constructor directly. MainInput, SavedStateHandle and every
 * other value must be resolvable through scope.get.
 */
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
 * Internal, so only code in the same module can register this factory. It keeps no state of its
 * own, and each invoke call constructs a new view model.
 */
internal class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x1 :
  Function2<Scope, ParametersHolder, MainActivityViewModel> {
  /**
   * If any definition is missing from the scope, Koin throws when the view model is created, not
   * at module load.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): MainActivityViewModel {
    // Named arguments are evaluated in the order written, so resolution runs from input down to
    // createAppEventsUseCase and the first lookup that throws stops the rest. The names keep each
    // value bound to the right parameter even if the constructor's parameters are reordered. Two
    // names differ from the types they receive: initialUserFeedbackUseCase gets
    // GetInitialActionUseCase, and hideUserFeedbackOfferAction gets HideResponseOfferAction.
    return MainActivityViewModel(
      input = scope.get<MainInput>(),
      pushStatusSender = scope.get<PushStatusSender>(),
      savedStateHandle = scope.get<SavedStateHandle>(),
      analyticsLogger = scope.get<AnalyticsLogger>(),
      appPrefsInteractor = scope.get<AppPrefsInteractor>(),
      initialUserFeedbackUseCase = scope.get<GetInitialActionUseCase>(),
      hideUserFeedbackOfferAction = scope.get<HideResponseOfferAction>(),
      getActualUserUseCase = scope.get<GetActualUserUseCase>(),
      getBottomNavTypeUseCase = scope.get<GetBottomNavTypeUseCase>(),
      getSessionUseCase = scope.get<GetSessionUseCase>(),
      updateSessionUseCase = scope.get<UpdateSessionUseCase>(),
      getUserUseCase = scope.get<GetUserUseCase>(),
      changeCityUseCase = scope.get<ChangeCityUseCase>(),
      changeCountryUseCase = scope.get<ChangeCountryUseCase>(),
      hideConversationResponseOfferUseCase = scope.get<HideConversationResponseOfferUseCase>(),
      getAppEventsUseCase = scope.get<GetAppEventsUseCase>(),
      mainSocketHandler = scope.get<MainSocketHandler>(),
      getSubscriptionRules = scope.get<GetSubscriptionRulesUseCase>(),
      getVpnStatusUseCase = scope.get<GetVpnStatusUseCase>(),
      visitsInteractor = scope.get<VisitsInteractor>(),
      createAppEventsUseCase = scope.get<CreateAppEventsUseCase>(),
    )
  }
}
