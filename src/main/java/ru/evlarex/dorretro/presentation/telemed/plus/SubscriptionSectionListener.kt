package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so composables taking this listener can skip recomposition.
 */
@Immutable
interface SubscriptionSectionListener {
    /**
     * The index refers to the position of the plan in the shown list.
     */
    fun onPlanSelected(index: Int)

    fun onSectionAction()

    fun onDetailsClick()

    fun onFaqClick()

    fun onRetryClick()

    /** A tariff of the pay wall was tapped; [tariffId] is its id. */
    fun onTariffClick(tariffId: Int?)

    /** The buy button under the tariffs. */
    fun onBuySubscriptionClick()

    /** The currency row of the pay wall. */
    fun onSelectCurrencyClick()

    /** Applies the promo code typed into the pay wall's promo code field. */
    fun onApplyPromoCode()

    /** Removes the applied promo code. */
    fun onDeletePromoCode()
}
