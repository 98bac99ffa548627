/*
 * Holds the Compose state of the subscription paywall section. The subscription and tariffs come
 * in through provider lambdas wrapped in derivedStateOf, so each derived property recomputes only
 * when the state those lambdas read changes. The one input this class owns is the selected tariff.
 * The paywall type, highlighted tariff, subtitle visibility and buy availability are all derived
 * from that selection, the current subscription and the promo code state. User actions are passed
 * straight on to SubscriptionUiListener.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import android.annotation.SuppressLint
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsState
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsStateImpl
import ru.dorretro.feature.subscription.manage.model.SubscriptionPayWallListener
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener

@Stable
@SuppressLint("ComposeUnstableReceiver")
internal class SubscriptionPayWallStateImpl(
    subscriptionProvider: () -> UserSubscriptionUiModel,
    tariffsProvider: () -> TariffsUiModel?,
    private val listener: SubscriptionUiListener,
    private val promoCodeComponentsState: PromoCodeComponentsStateImpl
) : SubscriptionPayWallState, SubscriptionPayWallListener {

    private val subscription by derivedStateOf(subscriptionProvider)

    /**
     * The lambda runs only when payWallType is read, so the properties declared further down are
     * already initialized by the time it runs.
     */
    private val payWallTypeState = derivedStateOf {
        val subscription = userSubscription.subscription
        val tariffs = tariffs
        // True when no tariffs are offered (null or an empty list), and in that case the type is
        // null.
        val hasAllAvailableTariffs = tariffs == null || tariffs.tariffs.isEmpty()
        // Example: an active monthly subscription with period 1 and any selected tariff gives
        // true, so the type is AnnualTariff. A monthly period of 12, an annual tariff, an inactive
        // subscription or no selection gives false, and the type falls back to Default.
        val isNotAnnualSubscriptionTariffSelected =
            subscription != null && !(
                subscription.tariff.interval == TariffInterval.MONTHLY
                        && subscription.tariff.period == 12
                        || subscription.tariff.interval == TariffInterval.ANNUALLY
                        || !subscription.isActive
                        || selectedTariff == null
                )
        when {
            !hasAllAvailableTariffs && isNotAnnualSubscriptionTariffSelected -> SubscriptionPayWallType.AnnualTariff
            !hasAllAvailableTariffs -> SubscriptionPayWallType.Default
            else -> null
        }
    }
    override val payWallType by payWallTypeState

    override val userSubscription: UserSubscriptionUiModel
        get() = subscription

    private val tariffsState = derivedStateOf(tariffsProvider)
    override val tariffs by tariffsState

    /**
     * Starts unselected, which keeps the type off AnnualTariff and leaves highlightedTariffId null
     * until a tariff is set.
     */
    private val selectedTariffState = mutableStateOf<TariffUiModel?>(null)
    override var selectedTariff: TariffUiModel?
        get() = selectedTariffState.value
        set(value) {
            selectedTariffState.value = value
        }

    /**
     * Gives the current tariff only while the subscription is active, so every check against
     * alternativeTariff sees null for an inactive one.
     */
    private val subscriptionTariff = derivedStateOf {
        val model = userSubscription.subscription?.tariff
        if (!userSubscription.isActive()) return@derivedStateOf null
        model
    }
    override val alternativeTariff: TariffUiModel? by subscriptionTariff

    /**
     * If the user selects the tariff they already have and it is not an extension, the highlight
     * moves to the longest offered tariff. Otherwise the selected id is highlighted as it is.
     */
    private val selectedTariffId = derivedStateOf {
        if (alternativeTariff != null && selectedTariff != null &&
            selectedTariff?.isSameTariff(alternativeTariff!!) == true &&
            selectedTariff?.transactionType != TransactionType.EXTENDED_SUBSCRIPTION
        ) {
            tariffs?.findLongestTariff()?.id
        } else selectedTariff?.id
    }
    override val highlightedTariffId: Int? by selectedTariffId

    /**
     * The subtitle shows only when all of these hold: the selection's id differs from the current
     * tariff's id, its benefit text is non-blank, the type is not Default (so AnnualTariff or
     * null), and the promo code is not flagged invalid.
     */
    private val changeAllowed = derivedStateOf {
        val hasNoDuplicatedPeriod =
            alternativeTariff?.id != selectedTariff?.id
        hasNoDuplicatedPeriod && selectedTariff?.benefitDescription?.isNotBlank() == true
                && payWallType != SubscriptionPayWallType.Default
                && !promoCodeComponentsState.isPromoCodeInvalid
    }
    override val isSubtitleVisible by changeAllowed

    private val loading = mutableStateOf(false)
    override val isPayWallEnabled: Boolean
        get() = !loading.value

    /**
     * Buying needs the paywall not to be loading, plus one of: an extension purchase, an applied
     * promo code, no active current tariff, no selection, or a selection that differs from the
     * current tariff. Example: active tariff A, A selected and no promo code means buying is
     * disabled.
     */
    private val purchaseDisabled = derivedStateOf {
        val isSamePrice = selectedTariff?.price?.promoCodeApplied ?: false
        // Если покупаем продление подписки и проходит переход,
        // то даже если период не отличается, возвращаем true
        isPayWallEnabled &&
                (selectedTariff?.transactionType == TransactionType.EXTENDED_SUBSCRIPTION ||
                        isSamePrice ||
                        alternativeTariff == null ||
                        selectedTariff == null ||
                        selectedTariff?.isSameTariff(alternativeTariff!!)?.not() == true)
    }
    override val isBuyEnabled by purchaseDisabled

    override val promoCodeComponents: PromoCodeComponentsState
        get() = promoCodeComponentsState

    /**
     * The handlers only forward to listener and never change selectedTariff or any other local
     * state.
     */
    override fun onApplyPromoCode() {
        listener.onApplyPromoCode()
    }

    override fun onTariffClick(planId: Int?) {
        listener.onTariffClick(planId)
    }

    override fun onBuySubscriptionClick() {
        listener.onBuySubscriptionClick()
    }

    override fun onDeletePromoCode() {
        listener.onDeletePromoCode()
    }

    override fun onTermsClicked() {
        listener.onTermsClicked()
    }

}
