/*
 * Assembles a MyHealthViewModel from seven dependencies resolved by type from the Koin scope.
 * These are a SavedStateHandle, quiz, survey, patient and banner sources, and the analytics
 * logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.survey.SurveyTagsPagedFactory
import ru.evlarex.data.net.survey.SurveysPagedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCase
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCase
import ru.evlarex.dorretro.presentation.test.MyHealthViewModel

/**
 * An internal factory without state. Its invoke ignores params and returns a new instance on every
 * call.
 */
internal class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x6 :
  Function2<Scope, ParametersHolder, MyHealthViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): MyHealthViewModel {
    // Fetched ahead of the constructor call, so the handle is resolved before the six positional
    // lookups below.
    val savedStateHandle = scope.get<SavedStateHandle>()
    // Positional arguments must stay in the MyHealthViewModel constructor's order. The two paged
    // factories have different types, so swapping them fails to compile unless one extends the
    // other.
    return MyHealthViewModel(
      savedStateHandle,
      scope.get<GetNewestQuizzesUseCase>(),
      scope.get<SurveysPagedFactory>(),
      scope.get<SurveyTagsPagedFactory>(),
      scope.get<GetHTPatientsUseCase>(),
      scope.get<AnalyticsLogger>(),
      scope.get<GetStaticBannersUseCase>(),
    )
  }
}
