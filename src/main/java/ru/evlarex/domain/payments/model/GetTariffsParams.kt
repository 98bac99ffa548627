/*
 * Holds the optional inputs of a tariff list request: promo code handling, selected tariff,
 * currency and extended tariff. It is `Parcelable`, so it can cross Android component boundaries,
 * and its equality is hand-written over all seven fields.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class GetTariffsParams(
    public val promoCode: String? = null,
    public val applyPromoCode: Boolean? = null,
    public val forgetPromoCode: Boolean? = null,
    public val promocodeLifeTime: Int? = null,
    public val selectedTariffId: Int? = null,
    public val currency: CurrencyCode? = null,
    public val extendedTariffUuid: ExtendedTariffUuid? = null
) : Parcelable {
    override fun toString(): String {
        return "GetTariffsParams(promoCode=$promoCode, applyPromoCode=$applyPromoCode, forgetPromoCode=$forgetPromoCode, promocodeLifeTime=$promocodeLifeTime, selectedTariffId=$selectedTariffId, currency=$currency, extendedTariffUuid=$extendedTariffUuid)"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTariffsParams) return false
        if (promoCode != other.promoCode) return false
        if (applyPromoCode != other.applyPromoCode) return false
        if (forgetPromoCode != other.forgetPromoCode) return false
        if (promocodeLifeTime != other.promocodeLifeTime) return false
        if (selectedTariffId != other.selectedTariffId) return false
        if (currency != other.currency) return false
        if (extendedTariffUuid != other.extendedTariffUuid) return false
        return true
    }

    /**
     * Each null field adds 0, so `GetTariffsParams()` with every default hashes to 0 and equals
     * any other all-null instance.
     */
    public override fun hashCode(): Int {
        var result = promoCode?.hashCode() ?: 0
        result = 31 * result + (applyPromoCode?.hashCode() ?: 0)
        result = 31 * result + (forgetPromoCode?.hashCode() ?: 0)
        result = 31 * result + (promocodeLifeTime?.hashCode() ?: 0)
        result = 31 * result + (selectedTariffId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (extendedTariffUuid?.hashCode() ?: 0)
        return result
    }
}
