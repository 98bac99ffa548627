package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPlusTutorialUseCase
import ru.evlarex.domain.telemed.SetTutorialViewsUseCase
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusTutorialsManager

/**
 * Koin factory definition for DorretroPlusTutorialsManager: every resolution builds a new
 * instance, and both use cases are looked up at that moment.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure44x1 :
    Function2<Scope, ParametersHolder, DorretroPlusTutorialsManager> {
  /**
   * The caller's parameters are ignored, and a missing binding for either use case fails this
   * resolution instead of passing null.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DorretroPlusTutorialsManager =
      DorretroPlusTutorialsManager(
      scope.get<GetPlusTutorialUseCase>(clazz = GetPlusTutorialUseCase::class, qualifier = null,
      parameters = null),
      scope.get<SetTutorialViewsUseCase>(clazz = SetTutorialViewsUseCase::class, qualifier = null,
      parameters = null))
}
