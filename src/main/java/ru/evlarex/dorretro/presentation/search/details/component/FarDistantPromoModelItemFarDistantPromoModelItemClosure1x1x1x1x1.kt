package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem

// Bound reference to FarDistantPromoModelListener.onItemClick
internal class FarDistantPromoModelItemFarDistantPromoModelItemClosure1x1x1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (FarDistantPromoBlockItem) -> Unit {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val boundReceiver: Any? = boundReceiver


    /**
     * Forwards each clicked item to the bound receiver, which must be a
     * FarDistantPromoModelListener or the cast throws.
     */
    override fun invoke(item: FarDistantPromoBlockItem) {
        (boundReceiver as FarDistantPromoModelListener).onItemClick(item)
    }
}
