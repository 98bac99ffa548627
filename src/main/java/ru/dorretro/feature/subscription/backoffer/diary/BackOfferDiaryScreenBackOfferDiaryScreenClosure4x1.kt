package ru.dorretro.feature.subscription.backoffer.diary


// Bound reference to the view model's reload handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    /**
     * Reload cancels any in-flight load inside loadData, so repeated taps keep one active job.
     */
    override fun invoke() {
        (receiver as BackOfferDiaryViewModel).loadData()
    }
}
