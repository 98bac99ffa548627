package ru.dorretro.feature.subscription.extended.landing

/**
 * The empty callbacks of the extended-subscription and payment previews; the index only tells the
 * preview slots apart, and every one of them does nothing.
 */
class ExtendedLandingAction(private val index: Int) : () -> Unit {

    override fun invoke() = Unit
}
