/*
 * Builds DeviationLandingViewModel for Koin from the Application, the saved state handle, the
 * landing blocks, info and doctors use cases, static banners, telemed reviews, subscription detail
 * cards, the analytics logger and tariffs. All ten are resolved from the requesting scope by type
 * with no qualifier.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingBlocksUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingDoctorsUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingInfoUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingViewModel

class DeviationLandingModuleDeviationLandingModuleLambdaInlinedViewModelOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, DeviationLandingViewModel> {
  /**
   * Arguments are positional, so they must match the constructor's parameter order. Koin resolves
   * them left to right, and the first one that has no definition aborts creation before the rest
   * are looked up. Application is taken from the scope like any service, so the container must
   * have it registered; params is never read.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DeviationLandingViewModel = DeviationLandingViewModel(
    scope.get<Application>(Application::class, null, null),
    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
    scope.get<GetDeviationLandingBlocksUseCase>(GetDeviationLandingBlocksUseCase::class, null, null),
    scope.get<GetDeviationLandingInfoUseCase>(GetDeviationLandingInfoUseCase::class, null, null),
    scope.get<GetDeviationLandingDoctorsUseCase>(GetDeviationLandingDoctorsUseCase::class, null, null),
    scope.get<GetStaticBannersUseCase>(GetStaticBannersUseCase::class, null, null),
    scope.get<GetTelemedReviewsUseCase>(GetTelemedReviewsUseCase::class, null, null),
    scope.get<GetSubscriptionDetailsCardsUseCase>(GetSubscriptionDetailsCardsUseCase::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
    scope.get<GetTariffsUseCase>(GetTariffsUseCase::class, null, null),
  )
}
