/*
 * Creates BackOfferPatientBenefitsViewModel from the suspend parameters, the analytics logger, the
 * patients use case and the shown use case. It is the only factory here that takes a
 * patients-domain dependency.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x2 : Function2<Scope, ParametersHolder, BackOfferPatientBenefitsViewModel> {
  /**
   * The arguments follow the constructor's order, and a type with no definition in the scope makes
   * this call throw rather than pass null.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferPatientBenefitsViewModel = BackOfferPatientBenefitsViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(GetPatientsUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
