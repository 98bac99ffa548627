/*
 * Builds a NavigatorViewModel from the Application, a SavedStateHandle, the analytics logger, a
 * NavigatorRepository and five telemed use cases for drafts, connect time and the symptomator.
 * Every argument comes from the Koin Scope by type. The repository it receives is therefore
 * whatever that scope binds for NavigatorRepository, such as one built by the NavigatorRepository
 * function in this document. The draft connect-time use case is requested by type here and by the
 * PeakHoursViewModel factory.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorRepository
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorViewModel

internal class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x1 :
    Function2<Scope, ParametersHolder, NavigatorViewModel> {
  /**
   * Nine lookups run in argument order, Application first and CreateSymptomatorQuestionsUseCase
   * last. The ParametersHolder is not consulted, and no qualifier narrows any of them.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): NavigatorViewModel = NavigatorViewModel(
      scope.get<Application>(clazz = Application::class, qualifier = null, parameters = null),
      scope.get<SavedStateHandle>(clazz = SavedStateHandle::class, qualifier = null, parameters = null),
      scope.get<AnalyticsLogger>(clazz = AnalyticsLogger::class, qualifier = null,
      parameters = null), scope.get<NavigatorRepository>(clazz =
      NavigatorRepository::class, qualifier = null, parameters = null),
      scope.get<CreateDraftUseCase>(clazz = CreateDraftUseCase::class, qualifier = null, parameters =
      null), scope.get<GetDraftConnectTimeUseCase>(clazz = GetDraftConnectTimeUseCase::class,
      qualifier = null, parameters = null),
      scope.get<CreateSymptomatorProfileUseCase>(clazz = CreateSymptomatorProfileUseCase::class,
      qualifier = null, parameters = null),
      scope.get<GetRelatedSymptomsUseCase>(clazz = GetRelatedSymptomsUseCase::class, qualifier = null,
      parameters = null), scope.get<CreateSymptomatorQuestionsUseCase>(clazz =
      CreateSymptomatorQuestionsUseCase::class, qualifier = null, parameters = null))
}
