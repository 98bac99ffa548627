/*
 * Declares an empty public class with no members or state.
 */
package ru.dorretro.feature.subscription.payment

public class FakePaymentMethodsDataProvider
