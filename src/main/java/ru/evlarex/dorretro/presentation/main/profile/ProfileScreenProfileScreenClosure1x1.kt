/*
 * Provides a zero-argument callable that reloads the profile view model's data through the
 * receiver held by the reference.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to ProfileViewModel.loadData
internal class ProfileScreenProfileScreenClosure1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * receiver is the boundReceiver given to the constructor; the cast fails if that receiver is
     * null or not a ProfileViewModel.
     */
    operator override fun invoke() { (receiver as ProfileViewModel).loadData() }
}
