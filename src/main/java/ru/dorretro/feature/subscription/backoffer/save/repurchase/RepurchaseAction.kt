package ru.dorretro.feature.subscription.backoffer.save.repurchase

/**
 * The empty click callbacks of the back-offer and extended-subscription previews; the index only
 * tells the preview slots apart, and every one of them does nothing.
 */
class RepurchaseAction(private val index: Int) : () -> Unit {

    override fun invoke() = Unit
}
