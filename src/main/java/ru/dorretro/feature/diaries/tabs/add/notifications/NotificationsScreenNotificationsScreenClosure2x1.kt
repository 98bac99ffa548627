/*
 * Retry action that casts boundReceiver to NotificationsState and calls onRetry; a receiver of any
 * other type throws ClassCastException.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications


internal class NotificationsScreenNotificationsScreenClosure2x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (boundReceiver as NotificationsState).onRetry()
    }
}
