/*
 * Each invoke resolves UserFeedbackApi from the given scope, with no qualifier or parameters, and
 * hands it to a new UserFeedbackDataSourceImpl. The data source receives whatever API instance the
 * scope supplies.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.userfeedback.UserFeedbackApi
import ru.evlarex.data.net.userfeedback.UserFeedbackDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x26 :
    Function2<Scope, ParametersHolder, UserFeedbackDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): UserFeedbackDataSourceImpl {
    val userFeedbackApi: UserFeedbackApi = scope.get(UserFeedbackApi::class, null, null)
    return UserFeedbackDataSourceImpl(userFeedbackApi)
  }
}
