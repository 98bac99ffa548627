/*
 * Supplies Koin with GetQuestionImageInformerUseCaseImpl. Unlike the neighbouring builders, it
 * draws on app preferences and a visits interactor rather than on TelemedDataSource, and resolves
 * both from the requesting scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCaseImpl

/**
 * Creates GetQuestionImageInformerUseCaseImpl from AppDataSourcePrefs and VisitsInteractor,
 * resolved in that constructor order; params is ignored.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x67 : Function2<Scope, ParametersHolder, GetQuestionImageInformerUseCaseImpl> {
  /**
   * The constructor runs only after both lookups succeed, and each call returns a new instance.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetQuestionImageInformerUseCaseImpl = GetQuestionImageInformerUseCaseImpl(scope.get(AppDataSourcePrefs::class), scope.get(VisitsInteractor::class))
}
