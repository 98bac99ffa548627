package ru.evlarex.dorretro.presentation.search.details.component

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem

// Bound reference to FarDistantPromoModelListener.onItemClick
internal class FarDistantPromoModelItemFarDistantPromoModelItemClosure1x1x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (FarDistantPromoBlockItem) -> Unit {

    /**
     * Forwards each clicked item to the bound receiver, which must be a
     * FarDistantPromoModelListener or the cast throws.
     */
    override fun invoke(item: FarDistantPromoBlockItem) {
        (boundReceiver as FarDistantPromoModelListener).onItemClick(item)
    }
}
