/*
 * Constructs PointsHistoryViewModel from a paged factory in the data layer, the delayed-points use
 * case and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.user.PointsHistoryPagedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.points.GetDelayedPointsUseCase
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryViewModel

/**
 * Marked internal, so only code in the same compilation module can refer to it, unlike the public
 * factory classes beside it.
 */
internal class CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x3 : Function2<Scope, ParametersHolder, PointsHistoryViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): PointsHistoryViewModel = PointsHistoryViewModel(
    scope.get<PointsHistoryPagedFactory>(PointsHistoryPagedFactory::class, null, null),
    scope.get<GetDelayedPointsUseCase>(GetDelayedPointsUseCase::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
