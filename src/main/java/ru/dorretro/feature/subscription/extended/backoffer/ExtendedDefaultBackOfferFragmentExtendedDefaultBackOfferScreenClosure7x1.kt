/*
 * Forwards a no-argument call to onBackClick on the stored receiver; a receiver of any other type
 * throws ClassCastException.
 */
package ru.dorretro.feature.subscription.extended.backoffer


internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure7x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (receiver as ExtendedDefaultBackOfferViewModel).onBackClick()
    }
}
