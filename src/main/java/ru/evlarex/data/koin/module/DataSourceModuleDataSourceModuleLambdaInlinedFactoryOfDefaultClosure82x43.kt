/*
 * Creates a QuizDataSourceImpl from a Koin scope; its single dependency is looked up with
 * scope.get(), and the parameters holder is ignored.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.quiz.QuizDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x43 :
  Function2<Scope, ParametersHolder, QuizDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): QuizDataSourceImpl {
    return QuizDataSourceImpl(
      scope.get()
    )
  }
}
