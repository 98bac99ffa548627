/*
 * Builds a ReceiveConclusionsByEmailViewModel from a SavedStateHandle, the user, email-check,
 * email-consent and send-conclusion use cases, and the analytics logger, each fetched from the
 * Koin Scope by class. The ShareConclusionViewModel factory requests the same
 * SendConclusionUseCase type, so both screens get whatever the scope binds for it.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.SendConclusionUseCase
import ru.evlarex.domain.user.AllowEmailConclusionUseCase
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailViewModel

internal class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x12 : Function2<Scope, ParametersHolder,
    ReceiveConclusionsByEmailViewModel> {
  /**
   * Six lookups run in constructor order with a null qualifier and null parameters. The invoke
   * parameters are not passed on.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiveConclusionsByEmailViewModel =
      ReceiveConclusionsByEmailViewModel(scope.get<SavedStateHandle>(clazz = SavedStateHandle::class,
      qualifier = null, parameters = null), scope.get<GetUserUseCase>(clazz = GetUserUseCase::class,
      qualifier = null, parameters = null), scope.get<CheckEmailUseCase>(clazz = CheckEmailUseCase::class,
      qualifier = null, parameters = null),
      scope.get<AllowEmailConclusionUseCase>(clazz = AllowEmailConclusionUseCase::class, qualifier =
      null, parameters = null), scope.get<SendConclusionUseCase>(clazz =
      SendConclusionUseCase::class, qualifier = null, parameters = null),
      scope.get<AnalyticsLogger>(clazz = AnalyticsLogger::class, qualifier = null, parameters = null))
}
