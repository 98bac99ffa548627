/*
 * Tags which statistic is shown, as a parcelable value.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed interface StatisticsInfoInput : Parcelable {
    /**
     * Maps each variant to a fixed string key; because the interface is sealed, a new variant must
     * add a branch here to compile.
     */
    fun typeKey(): String =
        when (this) {
            is Time -> "time"
            is Money -> "money"
            Consultations -> "consultations"
        }

    @Immutable
    @Parcelize
    data class Time(val averageTimeInHours: Int) : StatisticsInfoInput

    @Immutable
    @Parcelize
    data class Money(val price: String) : StatisticsInfoInput

    @Immutable
    @Parcelize
    data object Consultations : StatisticsInfoInput
}
