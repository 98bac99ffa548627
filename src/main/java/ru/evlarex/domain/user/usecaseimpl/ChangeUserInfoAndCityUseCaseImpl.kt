/*
 * Updates the user info and, when a city is present, also changes the city, exposing the outcome
 * as a flow of Result.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCaseParams
import ru.evlarex.domain.user.ChangeUserInfoAndCityUseCase
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.model.NullableUserInfo

class ChangeUserInfoAndCityUseCaseImpl(
    private val changeUserInfoUseCase: ChangeUserInfoUseCase,
    private val changeCityUseCase: ChangeCityUseCase,
) : FlowUseCaseImpl<NullableUserInfo, Unit>(),
    ChangeUserInfoAndCityUseCase {
    override fun createFlow(param: NullableUserInfo): Flow<Result<Unit>> = flow {
        // Forwards every value of the chosen flow unchanged, so this flow completes when that flow
        // completes.
        param.changeUserInfoAndCity().collect {
            emit(it)
        }
    }

    // The city is changed together with the user info only when one is set
    private fun NullableUserInfo.changeUserInfoAndCity() =
        if (city != null) {
            // combine emits only after both the info flow and the city flow have emitted at least
            // once, then maps each pair to a single success.
            changeUserInfoUseCase(this).combine(
                changeCityUseCase(ChangeCityUseCaseParams(city)),
            ) { _, _ -> Result.success(Unit) }
        } else {
            changeUserInfoUseCase(this)
        }
}
