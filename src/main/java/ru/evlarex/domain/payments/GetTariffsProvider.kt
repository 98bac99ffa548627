package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow

import ru.evlarex.domain.payments.model.GetTariffsParams

/**
 * Offers a stream of tariffs and a one-shot fetch for given params; both report errors as Result
 * values.
 */
interface GetTariffsProvider {
    fun observeTariffs(): Flow<Result<List<Tariff>>>

    suspend fun getTariffs(products: GetTariffsParams): Result<List<Tariff>>
}
