/*
 * Declares an empty public class marked VisibleForTesting, with no members.
 */
package ru.dorretro.feature.subscription.payment

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class PaymentMethodSelectionTestTags
