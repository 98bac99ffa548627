/*
 * Builds a ConversationSymptomatorProfileViewModel from the Application, a
 * ConversationSymptomatorProfile and the symptomator-questions use case, all taken from the Koin
 * Scope by class.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileViewModel

class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x15 : Function2<Scope, ParametersHolder,
    ConversationSymptomatorProfileViewModel> {
  /**
   * The profile is fetched with scope.get by type like the other arguments, so the scope must be
   * able to supply a ConversationSymptomatorProfile when this runs. The ParametersHolder is
   * unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationSymptomatorProfileViewModel =
      ConversationSymptomatorProfileViewModel(scope.get<Application>(clazz = Application::class,
      qualifier = null, parameters = null), scope.get<ConversationSymptomatorProfile>(clazz =
      ConversationSymptomatorProfile::class, qualifier = null, parameters = null),
      scope.get<GetSymptomatorQuestionsUseCase>(clazz = GetSymptomatorQuestionsUseCase::class, qualifier
      = null, parameters = null))
}
