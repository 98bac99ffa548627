package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCaseImpl

/**
 * Builds SetQuestionImageInformerShownUseCaseImpl with the same two dependencies as the informer
 * getter, in the same order; p2 is unused.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x68 : Function2<Scope, ParametersHolder, SetQuestionImageInformerShownUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SetQuestionImageInformerShownUseCaseImpl = SetQuestionImageInformerShownUseCaseImpl(p1.get(AppDataSourcePrefs::class), p1.get(VisitsInteractor::class))
}
