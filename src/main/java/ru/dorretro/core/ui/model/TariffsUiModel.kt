package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.TariffInterval

@Immutable
@Parcelize
data class TariffsUiModel(
    val promoCode: PromoCodeUiModel,
    val tariffs: List<TariffUiModel>,
    val targetGroup: TariffsTargetGroupUiModel,
) : Parcelable {
    fun findFirstCurrency(): CurrencyUiModel? = tariffs.firstNotNullOfOrNull { it.price.currency }

    /**
     * The tariff at [index] in the list; null for no index or one outside the list.
     */
    fun findTariff(index: Int?): TariffUiModel? = index?.let { tariffs.getOrNull(it) }
    fun findHighlightedTariff(): TariffUiModel? = tariffs.find { it.targetGroup.isHighlighted }
    /**
     * Counts twelve monthly payments the same as any annual tariff, and picks the one with the
     * highest amount, treating a null amount as zero.
     */
    fun findLongestTariff(): TariffUiModel? = tariffs
        .filter { (it.interval == TariffInterval.MONTHLY && it.period == 12) || (it.interval == TariffInterval.ANNUALLY) }
        .maxByOrNull { it.price.amount ?: 0f }

    /**
     * Picks a tariff through a fallback chain: a branch result (the tariff with [tariffId] when one
     * is given), then the highlighted tariff, then one matching the advised period and interval,
     * then the longest, then the second tariff, then the first. Returns null only when the list is
     * empty.
     */
    fun selectTariff(
        tariffId: Int?,
        advisableTariffPeriod: Int?,
        advisableTariffInterval: TariffInterval?,
        tariffInitialValue: TariffInitialValue,
    ): TariffUiModel? =
        when {
            // An active promo code without an error always points to the highlighted tariff,
            // whatever tariffId says.
            promoCode.isActiveWithoutError -> findHighlightedTariff()
            tariffId == null -> when (tariffInitialValue) {
                TariffInitialValue.HIGHLIGHTED -> findHighlightedTariff()
                TariffInitialValue.LONGEST -> findLongestTariff()
            }

            else -> findTariffById(tariffId)
        } ?: findHighlightedTariff() ?: tariffs.find {
            (advisableTariffPeriod != null) && (it.period == advisableTariffPeriod) && (it.interval == advisableTariffInterval)
        } ?: findLongestTariff() ?: tariffs.getOrNull(1) ?: tariffs.firstOrNull()

    fun selectSimilarTariff(tariff: TariffUiModel?, tariffInitialValue: TariffInitialValue): TariffUiModel? =
        selectTariff(tariff?.id, tariff?.period, tariff?.interval, tariffInitialValue)

    fun findTariffById(tariffId: Int?): TariffUiModel? =
        tariffs.find { (tariffId != null) && (it.id == tariffId) }
}
