/*
 * Builds UserInfoViewModel for userInfoModule from the Application, a SavedStateHandle,
 * DeleteUserAction and GetUserSubscriptionUseCase, each resolved by type from the Koin scope.
 */
package ru.dorretro.feature.settings.koin.modules

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.user.DeleteUserAction
import ru.dorretro.feature.settings.userinfo.UserInfoViewModel

internal class UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x2 :
    Function2<Scope, ParametersHolder, UserInfoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserInfoViewModel {
        // Arguments are positional, so reordering the constructor's parameters means reordering
        // these calls too.
        return UserInfoViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<DeleteUserAction>(),
            scope.get<GetUserSubscriptionUseCase>(),
        )
    }
}
