/*
 * Asks the user data source for the bonuses promo code once per collection. It emits the code
 * wrapped in BonusesPromoCode as a single successful result.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.model.BonusesPromoCode

internal class GetBonusesPromoCodeUseCaseImpl(
    val dataSource: UserDataSource
) : FlowUseCaseImpl<Unit, BonusesPromoCode?>(), GetBonusesPromoCodeUseCase {
    override fun createFlow(param: Unit): Flow<Result<BonusesPromoCode?>> {
        return flow {
            emit(
                Result.success(
                    dataSource.getBonusesPromoCode()?.let {
                        BonusesPromoCode(it)
                    }
                )
            )
        }
    }
}
