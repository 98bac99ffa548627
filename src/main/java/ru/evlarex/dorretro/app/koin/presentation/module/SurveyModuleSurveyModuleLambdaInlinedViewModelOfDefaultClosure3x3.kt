/*
 * Supplies the Koin factory for SurveyResultsViewModel, the largest of these definitions at
 * fourteen constructor arguments: the Application, a saved-state handle, the analytics logger, and
 * eleven use cases covering survey result blocks, related surveys, user data, banners,
 * telemedicine reviews and subscription cards, doctors, services, speciality customization and
 * tariffs.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.survey.GetRelatedSurveysUseCase
import ru.evlarex.domain.survey.GetSurveyResultsBlocksUseCase
import ru.evlarex.domain.survey.GetSurveyResultsDoctorsUseCase
import ru.evlarex.domain.survey.GetSurveyResultsServicesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsViewModel

// Koin definition: builds the view model from dependencies resolved in the scope.
class SurveyModuleSurveyModuleLambdaInlinedViewModelOfDefaultClosure3x3 : Function2<Scope, ParametersHolder,
    SurveyResultsViewModel> {
  /**
   * Arguments are positional and must match the constructor order. The analytics logger sits
   * thirteenth, ahead of the tariffs use case, unlike the other factories here that take a logger
   * and pass it last. Parameters are ignored, and each type resolves through its unqualified
   * definition, so one missing binding among the fourteen aborts construction.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      SurveyResultsViewModel = SurveyResultsViewModel(scope.get(Application::class, null, null),
      scope.get(SavedStateHandle::class, null, null),
      scope.get(GetSurveyResultsBlocksUseCase::class, null, null),
      scope.get(GetRelatedSurveysUseCase::class, null, null),
      scope.get(GetUserUseCase::class, null, null),
      scope.get(GetFirstAppointmentBannerUseCase::class, null, null),
      scope.get(GetTelemedReviewsUseCase::class, null, null),
      scope.get(GetSubscriptionDetailsCardsUseCase::class, null, null),
      scope.get(GetSurveyResultsDoctorsUseCase::class, null, null),
      scope.get(GetSurveyResultsServicesUseCase::class, null, null),
      scope.get(SetCustomizationSpecialityUseCase::class, null, null),
      scope.get(GetStaticBannersUseCase::class, null, null),
      scope.get(AnalyticsLogger::class, null, null),
      scope.get(GetTariffsUseCase::class, null, null))
}
