/*
 * Lists the two states a subscription-suspend flow can start in.
 */
package ru.dorretro.core.ui.model

import androidx.annotation.Keep

@Keep
enum class SuspendSubscriptionInitialState {
    Confirm,
    PickReasons
}
