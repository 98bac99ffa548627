/*
 * Holds one card of a benefit-cards block as a parcelable, immutable UI value.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InAppContentTextAlignment

/**
 * Listed in BenefitCards.items; alignment is set per card, not per block.
 */
@Immutable
@Parcelize
data class InAppContentBenefitCardUiModel(
    val title: String,
    val text: String,
    val icon: String,
    val alignment: InAppContentTextAlignment,
) : Parcelable
