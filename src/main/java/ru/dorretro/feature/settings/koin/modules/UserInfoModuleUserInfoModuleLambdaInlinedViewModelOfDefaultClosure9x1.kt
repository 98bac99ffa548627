/*
 * Builds UserInfoFlowViewModel for userInfoModule's first viewModel definition. It resolves
 * GetUserUseCase and AnalyticsLogger from the Koin scope by type and passes them in constructor
 * order.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.feature.settings.userinfo.UserInfoFlowViewModel

internal class UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x1 :
    Function2<Scope, ParametersHolder, UserInfoFlowViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserInfoFlowViewModel {
        return UserInfoFlowViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<AnalyticsLogger>(),
        )
    }
}
