/*
 * Pairs a tariff period and interval with display text for the UI. Equality, hashing and the
 * string form are written by hand over all three fields.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.payments.model.TariffInterval

@Immutable
class TariffAchieveUiModel(
    val tariffPeriod: Int,
    val tariffInterval: TariffInterval,
    val text: String
) {

    override fun toString(): String =
        "TariffAchieveUiModel(tariffPeriod=$tariffPeriod, tariffInterval=$tariffInterval, text=$text)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffAchieveUiModel) return false

        if (tariffPeriod != other.tariffPeriod) return false
        if (tariffInterval != other.tariffInterval) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, in the same order that equals compares them, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tariffPeriod
        result = 31 * result + tariffInterval.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

}
