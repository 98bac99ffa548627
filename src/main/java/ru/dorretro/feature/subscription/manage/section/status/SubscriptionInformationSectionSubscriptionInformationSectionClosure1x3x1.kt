/*
 * Zero-argument callable that forwards to onExtendedBenefitsClick on the bound receiver. The
 * receiver must be a SubscriptionInformationState, or the cast throws ClassCastException.
 */
package ru.dorretro.feature.subscription.manage.section.status

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SubscriptionInformationState.onExtendedBenefitsClick.
internal class SubscriptionInformationSectionSubscriptionInformationSectionClosure1x3x1(
    arity: Int,
    boundTo: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundTo, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as SubscriptionInformationState).onExtendedBenefitsClick()
        // Unit is returned to match the Any? result type of Function0.
        return Unit
    }
}
