/*
 * Builds NewUserInfoViewModel for userInfoModule from three use cases resolved by type from the
 * Koin scope: ChangeUserInfoAndCityUseCase, GetPlacementsUseCase and FetchPointsUseCase, passed in
 * constructor order.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.user.ChangeUserInfoAndCityUseCase
import ru.dorretro.feature.settings.userinfo.NewUserInfoViewModel

internal class UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x3 :
    Function2<Scope, ParametersHolder, NewUserInfoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): NewUserInfoViewModel {
        return NewUserInfoViewModel(
            scope.get<ChangeUserInfoAndCityUseCase>(),
            scope.get<GetPlacementsUseCase>(),
            scope.get<FetchPointsUseCase>(),
        )
    }
}
