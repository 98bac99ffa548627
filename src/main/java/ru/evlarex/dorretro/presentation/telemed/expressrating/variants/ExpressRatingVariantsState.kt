/*
 * Defines the observable state the variants screen reads, plus the UI callbacks inherited from
 * ExpressRatingVariantsUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface ExpressRatingVariantsState : ExpressRatingVariantsUiListener {
    val variants: SnapshotStateList<ConversationRatingVariantUiModel>
    val isValid: Boolean
    val isSubmitting: Boolean
}
