/*
 * Groups the payment operations that the domain use cases call: tariffs and pricing, target
 * groups, payments and payment methods, subscriptions with suspend and resume, and back offers.
 * Tariffs, subscriptions and back offers each come in a plain and an extended form with their own
 * model types. The use cases shown call these methods inside flow builders and wrap each return in
 * a success result.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOffersResult
import ru.evlarex.domain.payments.model.DefaultPaymentMethod
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.ExtendedUserSubscription
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.PutBackOffersPayload
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.ReceiptPayload
import ru.evlarex.domain.payments.model.SavedPaymentMethod
import ru.evlarex.domain.payments.model.SuspendReason
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload
import ru.evlarex.domain.payments.model.TargetGroup
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionPage
import ru.evlarex.domain.payments.model.UpdateMethodSavePrice
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Contract for payment-related remote operations. All calls suspend, and failures surface as
 * thrown exceptions for the calling flow to handle.
 */
interface PaymentsDataSource {
    // Tariffs
    suspend fun getTariffs(payload: GetTariffsParams): TariffsData
    /**
     * Takes no payload, unlike getTariffs.
     */
    suspend fun getTariffsAnalytics(): TariffsAnalytics
    /**
     * Null when the server returns no extended tariff.
     */
    suspend fun getExtendedTariff(payload: GetExtendedTariffPayload): ExtendedTariff?
    suspend fun getReceipt(payload: ReceiptPayload): Receipt
    suspend fun getUpdateMethodPrice(): UpdateMethodSavePrice

    // Target group
    suspend fun getTargetGroup(): TargetGroup
    /**
     * Takes a target group code and returns the resulting TargetGroup, the same type that
     * getTargetGroup returns.
     */
    suspend fun setTargetGroup(code: String): TargetGroup

    // Payment
    suspend fun subscribe(payload: PaymentPayload): Transaction
    /**
     * Identifies the tariff only by its UUID and, unlike subscribe, returns no Transaction.
     */
    suspend fun switchSubscribe(tariffUuid: String)
    /**
     * Takes a transaction code and returns a Transaction, the same type that subscribe and
     * addNewDefaultPaymentMethod return.
     */
    suspend fun checkTransactionStatus(code: String): Transaction
    /**
     * LogAnalyticsTransactionStartUseCaseImpl calls this only after its cached-user subscription
     * check passes.
     */
    suspend fun analyticsTransactionStart(payload: LogAnalyticsTransactionPayload)
    /**
     * Accepts a null currency.
     */
    suspend fun getSavedPaymentMethods(currency: String?): List<SavedPaymentMethod>
    suspend fun getDefaultPaymentMethods(payload: PaymentMethodsPayload): List<DefaultPaymentMethod>
    /**
     * Adding a method returns a Transaction, as a payment does.
     */
    suspend fun addNewDefaultPaymentMethod(method: PaymentType): Transaction
    /**
     * Selects an existing method by its Int id and returns a TransactionPage rather than a
     * Transaction.
     */
    suspend fun setDefaultPaymentMethod(methodId: Int): TransactionPage

    // Subscriptions
    suspend fun getUserSubscription(): UserSubscription
    /**
     * The extended subscription methods parallel the plain ones but use separate model types, so
     * the two forms are not interchangeable.
     */
    suspend fun getExtendedUserSubscription(): ExtendedUserSubscription
    suspend fun getSubscriptionSuspendReasons(): List<SuspendReason>
    suspend fun getExtendedSubscriptionSuspendReasons(): List<ExtendedSuspendReason>
    /**
     * Takes one payload, whereas suspendExtendedSubscription takes a list of reason answers.
     */
    suspend fun suspendUserSubscription(payload: SuspendSubscriptionPayload)
    /**
     * Answers are typed ExtendedSuspendReasonAnswer and pair with the reasons returned by
     * getExtendedSubscriptionSuspendReasons.
     */
    suspend fun suspendExtendedSubscription(reasons: List<ExtendedSuspendReasonAnswer>)
    /**
     * Both resume methods take no arguments and return nothing.
     */
    suspend fun resumeUserSubscription()
    suspend fun resumeExtendedSubscription()

    // Back offers
    suspend fun putBackOffers(payload: PutBackOffersPayload): BackOffersResult
    /**
     * PostBackOffersShownUseCaseImpl passes its payload's id as subscriptionId and its showId as
     * offerId, in that order.
     */
    suspend fun postBackOffersShown(subscriptionId: Int, offerId: Int)
    /**
     * Null when the offer's data lacks the fields it needs.
     */
    suspend fun getBackOfferData(id: Int): BackOfferData?
    /**
     * Null when the offer has nothing to show.
     */
    suspend fun getExtendedBackOfferDataByType(id: ExtendedBackOfferType): ExtendedBackOfferData?
    suspend fun getExtendedBackOffers(reasonIds: List<ExtendedSuspendReasonId>): List<ExtendedBackOfferType>
}
