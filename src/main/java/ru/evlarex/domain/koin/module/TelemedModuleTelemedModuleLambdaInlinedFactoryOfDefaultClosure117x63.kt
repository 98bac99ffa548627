/*
 * Builds GetConversationSymptomatorProfileUseCaseImpl for Koin from the TelemedDataSource in the
 * requesting scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x63 : Function2<Scope, ParametersHolder, GetConversationSymptomatorProfileUseCaseImpl> {
  /**
   * params is never read. Each call resolves the data source and returns a new instance built
   * around it.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetConversationSymptomatorProfileUseCaseImpl = GetConversationSymptomatorProfileUseCaseImpl(scope.get(TelemedDataSource::class))
}
