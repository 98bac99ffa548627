/*
 * Parcelable input that starts a payment flow, built directly or through two companion factories.
 * The init block rejects an instance whose tariff, extendedTariffUuid and deeplinkParams are all
 * null. create() starts from a TariffUiModel and uses its transaction type to decide whether to
 * keep the tariff or the extended uuid. createForExtendedTariffUuid() never sets a tariff. Neither
 * factory sets deeplinkParams or takes them as input, so they come only from the primary
 * constructor.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TransactionType

/**
 * Параметры оплаты/покупки
 * */
@Parcelize
data class PaymentMethodInput(
    val startFlow: StartFlow,
    val tariff: TariffUiModel?,
    val extendedTariffUuid: ExtendedTariffUuid?,
    val startDestination: SubscriptionStartDestination,
    val currency: CurrencyCode?,
    val analyticParams: PaymentMethodAnalyticParams,
    val draftId: Int?,
    val deeplinkParams: PaymentMethodDeeplinkParams?,
) : Parcelable {

    /**
     * At least one of the three must be non-null, or construction throws IllegalStateException.
     */
    init {
        check(
            tariff != null ||
                    extendedTariffUuid != null ||
                    deeplinkParams != null
        ) { "Cannot start payment flow with null parameters for both tariff, extendedTariffUuid and promocode" }
    }

    companion object {
        fun create(
            tariff: TariffUiModel,
            startFlow: StartFlow,
            startDestination: SubscriptionStartDestination = SubscriptionStartDestination.DEFAULT,
            currency: CurrencyCode? = null,
            extendedTariffUuid: String? = null,
            params: PaymentMethodAnalyticParams = PaymentMethodAnalyticParams(),
        ): PaymentMethodInput {
            val transactionType = tariff.transactionType
            // The tariff is dropped below for EXTENDED_SUBSCRIPTION, so the uuid must be present;
            // this fails with a specific message before the init check runs.
            if (transactionType == TransactionType.EXTENDED_SUBSCRIPTION) {
                checkNotNull(extendedTariffUuid) {
                    "extendedTariffUuid cannot be null when transaction type is EXTENDED_SUBSCRIPTION"
                }
            }

            return PaymentMethodInput(
                startFlow = startFlow,
                tariff = tariff.takeUnless { transactionType == TransactionType.EXTENDED_SUBSCRIPTION },
                extendedTariffUuid = extendedTariffUuid?.let { ExtendedTariffUuid(it) }
                    ?.takeIf { transactionType.hasExtendedSubscription() },
                startDestination = startDestination,
                currency = currency,
                analyticParams = params,
                draftId = null,
                deeplinkParams = null,
            )
        }

        /**
         * Identifies the purchase by the extended uuid alone and passes draftId through; the init
         * check always passes because the uuid is non-null.
         */
        fun createForExtendedTariffUuid(
            extendedTariffUuid: ExtendedTariffUuid,
            startFlow: StartFlow,
            startDestination: SubscriptionStartDestination = SubscriptionStartDestination.DEFAULT,
            currency: CurrencyCode? = null,
            params: PaymentMethodAnalyticParams = PaymentMethodAnalyticParams(),
            draftId: Int? = null,
        ): PaymentMethodInput {
            return PaymentMethodInput(
                startFlow = startFlow,
                tariff = null,
                extendedTariffUuid = extendedTariffUuid,
                startDestination = startDestination,
                currency = currency,
                analyticParams = params,
                draftId = draftId,
                deeplinkParams = null,
            )
        }
    }
}
