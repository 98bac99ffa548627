/*
 * Declares a class that implements UpdatePaymentMethodState and adds no members of its own.
 */
package ru.dorretro.feature.subscription.payment.update

public class FakeUpdatePaymentMethodDataProviderGetStateClosure : UpdatePaymentMethodState
