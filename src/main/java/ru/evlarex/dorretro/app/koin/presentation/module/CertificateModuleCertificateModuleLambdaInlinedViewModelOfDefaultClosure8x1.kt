/*
 * Builds UserCertificatesViewModel from the app data source preferences, the certificate, user,
 * tariff, referral and moderation use cases, and the analytics logger. All of them are resolved
 * from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.dorretro.presentation.points.certificates.UserCertificatesViewModel

class CertificateModuleCertificateModuleLambdaInlinedViewModelOfDefaultClosure8x1 : Function2<Scope, ParametersHolder, UserCertificatesViewModel> {
  /**
   * The seven lookups run in argument order. Each one asks for the unqualified definition, so a
   * qualified variant of any of these types would not be picked up here unless a qualifier were
   * passed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UserCertificatesViewModel = UserCertificatesViewModel(
    scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null),
    scope.get<GetUserCertificatesUseCase>(GetUserCertificatesUseCase::class, null, null),
    scope.get<GetActualUserUseCase>(GetActualUserUseCase::class, null, null),
    scope.get<GetTariffsUseCase>(GetTariffsUseCase::class, null, null),
    scope.get<GetReferralInteractionUseCase>(GetReferralInteractionUseCase::class, null, null),
    scope.get<GetModerationStatusUseCase>(GetModerationStatusUseCase::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
