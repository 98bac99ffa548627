/*
 * Assembles BonusesViewModel from seven scope lookups: the analytics logger, the user, points, the
 * first-appointment banner, certificates, the promo code and referral data.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.main.GetBonusesPromoCodeUseCase
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.main.bonuses.BonusesViewModel

class BonusesModuleBonusesModuleLambdaInlinedViewModelOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, BonusesViewModel> {
  /**
   * Each get passes no qualifier and no parameters, so the default definition of each type is
   * used. The arguments are positional and must follow the constructor's order, and since they are
   * evaluated left to right, a failed lookup stops the ones after it.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): BonusesViewModel = BonusesViewModel(
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
    scope.get<GetUserUseCase>(GetUserUseCase::class, null, null),
    scope.get<GetPointsUseCase>(GetPointsUseCase::class, null, null),
    scope.get<GetFirstAppointmentBannerUseCase>(GetFirstAppointmentBannerUseCase::class, null, null),
    scope.get<FetchCertificatesUseCase>(FetchCertificatesUseCase::class, null, null),
    scope.get<GetBonusesPromoCodeUseCase>(GetBonusesPromoCodeUseCase::class, null, null),
    scope.get<GetReferralProgramDataUseCase>(GetReferralProgramDataUseCase::class, null, null),
  )
}
