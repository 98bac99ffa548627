package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs
import util.FactoryUtils

/**
 * Koin factory body that builds a new IsOnboardingCompletedUseCaseImpl on each resolution; its
 * single AppDataSourcePrefs dependency comes from the calling scope.
 */
class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x1 : Function2<Scope, ParametersHolder, IsOnboardingCompletedUseCaseImpl> {
  /**
   * The lookup passes no qualifier and no parameters, so the default AppDataSourcePrefs binding is
   * used.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): IsOnboardingCompletedUseCaseImpl = IsOnboardingCompletedUseCaseImpl(
      p1.get(FactoryUtils.classReferenceOf(p1, "\$this\$factory", p2, "it", AppDataSourcePrefs::class.java), null, null)
  )
}
