package ru.dorretro.feature.subscription.payment

/**
 * The empty click callbacks of the payment and suspend-success previews; the index only tells the
 * preview slots apart, and every one of them does nothing.
 */
class ActionLambda(private val index: Int) : () -> Unit {

    override fun invoke() = Unit
}
