/*
 * Wraps the receiver as a no-argument callback that casts it to SuccessSuspendViewModel and calls
 * loadData; a receiver of any other type fails the cast.
 */
package ru.dorretro.feature.subscription.suspend.success


@Suppress("Unused")
internal class SuccessSuspendScreenSuccessSuspendScreenClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (receiver as SuccessSuspendViewModel).loadData()
    }
}
