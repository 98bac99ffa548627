package ru.evlarex.domain.payments

import ru.evlarex.domain.payments.model.BackOffersResult
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.PutBackOffersPayload
import ru.evlarex.domain.payments.model.ReceiptPayload
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload
import ru.evlarex.domain.payments.model.TargetGroup
import ru.evlarex.domain.user.model.UserInfo

/**
 * Contract for payment-related remote and cache operations. All calls suspend, and failures
 * surface as thrown exceptions for the calling flow to handle.
 */
internal interface PaymentsDataSource {
    suspend fun getUserInfo(): UserInfo
    suspend fun getUserSubscription(): Subscription
    suspend fun getUserTargetGroup(): TargetGroup
    suspend fun getBackOffer(id: Int): BackOffer
    /**
     * Null means no extended back offer exists for this type.
     */
    suspend fun getExtendedBackOffer(type: ExtendedBackOfferType): ExtendedBackOffer?
    suspend fun getTariffs(params: GetTariffsParams): Tariffs
    suspend fun logAnalyticsTransactionStart(payload: LogAnalyticsTransactionPayload): Transaction
    suspend fun getPaymentState(): PaymentState
    suspend fun getProducts(skus: List<String>): List<Sku>
    suspend fun getPaymentMethods(payload: PaymentMethodsPayload): List<PaymentMethod>
    suspend fun suspendSubscription(payload: SuspendSubscriptionPayload): SubscriptionStatus
    suspend fun getSubscriptionStatus(): SubscriptionStatus
    suspend fun putBackOffers(payload: PutBackOffersPayload): BackOffersResult
    suspend fun postBackOffersShown(id: Int, showId: Int)
    /**
     * Null when no user is cached, unlike getUserInfo, which always returns a value.
     */
    suspend fun getCachedUser(): UserInfo?
    suspend fun clearCache()
    suspend fun saveProducts(products: List<Sku>)
    suspend fun getOffer(id: Int): Offer
    suspend fun getOfferByCode(code: String): Offer
    /**
     * The result type is untyped, so callers must not assume any shape for it.
     */
    suspend fun pay(payload: PaymentPayload): Any?
    suspend fun validateReceipt(payload: ReceiptPayload): Any?
    suspend fun getPromoCode(code: String): PromoCode
    /**
     * Null when the requested payment type is not available.
     */
    suspend fun getPaymentType(type: PaymentType): PaymentType?
    suspend fun getExtendedTariff(payload: GetExtendedTariffPayload): Tariff
    /**
     * Null when no tariff matches the code, while getExtendedTariff always returns one.
     */
    suspend fun getTariffByCode(code: String): Tariff?
    suspend fun getProductByCode(code: String): Sku
    suspend fun getSubscriptions(): List<Subscription>
    suspend fun getPaymentMethodsList(): List<PaymentMethod>
}
