package ru.dorretro.feature.diaries.tabs.add.notifications

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a NotificationsState; invoking it calls onRetry on that receiver.
 */
internal class NotificationsScreenNotificationsScreenClosure2x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as NotificationsState).onRetry()
    }
}
