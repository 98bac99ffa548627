/*
 * Exposes the section's visibility and an observable card list that SubscriptionDetailsSection
 * reads during composition.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface SubscriptionDetailsState {
    val isVisible: Boolean
    val cards: SnapshotStateList<SubscriptionDetailsCardUiModel>
}
