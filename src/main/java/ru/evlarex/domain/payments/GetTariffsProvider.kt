package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffsData

/**
 * Holds the latest tariffs for the whole app: a stream of them and a request to load them again
 * for given params.
 */
interface GetTariffsProvider {
    fun observeTariffs(): Flow<TariffsData>
    suspend fun requestTariffsUpdate(params: GetTariffsParams)
}
