/*
 * Creates a GetOnboardingSearchDetailsUseCaseImpl from a Koin scope, resolving all four of its
 * constructor dependencies there each time it is invoked.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.doctors.DoctorsPagedDataSource
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x8 : Function2<Scope, ParametersHolder, GetOnboardingSearchDetailsUseCaseImpl> {
  override
      /**
       * Lookups run left to right. Only the first uses a FactoryUtils.classReferenceOf key, and
       * the rest ask by class directly. If any of them is unresolvable, the use case is not built.
       */
      fun invoke(p1: Scope, p2: ParametersHolder): GetOnboardingSearchDetailsUseCaseImpl = GetOnboardingSearchDetailsUseCaseImpl(
      p1.get(FactoryUtils.classReferenceOf(p1, "\$this\$factory", p2, "it", OnboardingDataSource::class.java), null, null),
      p1.get(GetFirstAppointmentBannerUseCase::class, null, null),
      p1.get(DoctorsPagedDataSource::class, null, null),
      p1.get(ClinicsDataSource::class, null, null)
  )
}
