/*
 * Creates DeleteAccountConfirmationViewModel with only GetUserSubscriptionUseCase from the Koin
 * scope; UserInfoViewModel takes the same type, so both receive whatever definition Koin registers
 * for it.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationViewModel

internal class UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x4 :
    Function2<Scope, ParametersHolder, DeleteAccountConfirmationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAccountConfirmationViewModel {
        return DeleteAccountConfirmationViewModel(
            scope.get<GetUserSubscriptionUseCase>()
        )
    }
}
