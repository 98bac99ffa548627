/*
 * Streams paged promotions into ClinicPricesPromotionsAdapter. collectLatest cancels a submitData
 * call that is still running when newer PagingData arrives, so only the latest generation is
 * submitted.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.evlarex.domain.common.model.PromotionResult

internal class ClinicPricesAdapterClinicPromotionsViewHolderClosure2(
    private val flow: Flow<PagingData<PromotionResult>>,
    private val promotionsAdapter: ClinicPricesPromotionsAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { promotionsAdapter.submitData(it) }
    }
}
