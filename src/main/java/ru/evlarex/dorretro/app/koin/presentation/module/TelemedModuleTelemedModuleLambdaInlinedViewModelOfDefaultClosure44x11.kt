/*
 * Creates an OpenConversationViewModel from a SavedStateHandle and the conversation open-work-time
 * use case, both resolved from the Koin Scope without qualifiers.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCase
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationViewModel

class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x11 :
    Function2<Scope, ParametersHolder, OpenConversationViewModel> {
  /**
   * The SavedStateHandle is resolved before the use case, and the ParametersHolder argument goes
   * unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): OpenConversationViewModel =
      OpenConversationViewModel(scope.get<SavedStateHandle>(clazz = SavedStateHandle::class,
      qualifier = null, parameters = null),
      scope.get<GetConversationOpenWorkTimeUseCase>(clazz = GetConversationOpenWorkTimeUseCase::class,
      qualifier = null, parameters = null))
}
