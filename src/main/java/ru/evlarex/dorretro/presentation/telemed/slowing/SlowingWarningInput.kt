/*
 * Bundles a draft's slowing warning screen data, draft id and extended subscription button flag
 * into one parcelable input.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.DraftSlowingWarningScreen

/**
 * Parcelize generates the Parcelable code, so each property type must be one it can write.
 */
@Parcelize
data class SlowingWarningInput(
    val screenInfo: DraftSlowingWarningScreen,
    val draftId: Int,
    val showExtendedSubscriptionButton: Boolean,
) : Parcelable
