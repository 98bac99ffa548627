package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCaseImpl

/**
 * Builds SetQuestionImageInformerShownUseCaseImpl with the same two dependencies as the informer
 * getter, in the same order; params is unused.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x68 : Function2<Scope, ParametersHolder, SetQuestionImageInformerShownUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SetQuestionImageInformerShownUseCaseImpl = SetQuestionImageInformerShownUseCaseImpl(scope.get(AppDataSourcePrefs::class), scope.get(VisitsInteractor::class))
}
