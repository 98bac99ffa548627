/*
 * Singleton factory for a new expanded flag that starts as false; FAQ rows pass it to
 * rememberSaveable as init.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentIsExpandedClosure4x1x8x1x2x1 :
    () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
