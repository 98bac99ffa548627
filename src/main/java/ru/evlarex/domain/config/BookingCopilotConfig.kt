/*
 * Parcelable booking copilot settings: the city ids, an optional condition and a variant.
 */
package ru.evlarex.domain.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Condition

@Parcelize
data class BookingCopilotConfig(
    val cityIds: Set<Int>,
    val condition: Condition?,
    val variant: BookingCopilotVariant,
) : Parcelable {
    companion object
}
