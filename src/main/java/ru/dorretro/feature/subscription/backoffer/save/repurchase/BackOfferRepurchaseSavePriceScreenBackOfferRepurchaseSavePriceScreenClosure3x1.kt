package ru.dorretro.feature.subscription.backoffer.save.repurchase

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Retry handler. It simply reloads the data, so the result again arrives through the state's
 * uiState.
 */
internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as BackOfferRepurchaseSavePriceViewModel).loadData()
    }
}
