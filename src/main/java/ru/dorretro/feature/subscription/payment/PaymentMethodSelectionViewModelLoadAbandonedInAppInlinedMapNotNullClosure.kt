/*
 * Turns a flow of nullable in-apps into UI models, dropping nulls and in-apps whose mapping yields
 * null.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel

class PaymentMethodSelectionViewModelLoadAbandonedInAppInlinedMapNotNullClosure(
    private val source: Flow<InApp?>
) : Flow<InAppUiModel> {
    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        // A new AbandonedInAppCollector wraps each collector.
        source.collect(AbandonedInAppCollector(collector))
    }
}
