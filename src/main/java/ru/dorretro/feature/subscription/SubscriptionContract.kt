/*
 * Requires implementers to expose a read-only SubscriptionInput to their callers.
 */
package ru.dorretro.feature.subscription

import ru.dorretro.core.ui.model.SubscriptionInput

interface SubscriptionContract {
    val input: SubscriptionInput
}
