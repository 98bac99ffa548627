/*
 * Wraps a reference bound to a UserInfoViewModel's loadData as a no-argument function, so it can
 * be passed where a plain callback is expected.
 */
package ru.dorretro.feature.settings.userinfo

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserInfoScreenUserInfoScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as UserInfoViewModel).loadData()
}
