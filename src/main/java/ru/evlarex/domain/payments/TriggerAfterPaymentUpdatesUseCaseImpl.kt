/*
 * Turns a post-payment payload into app events chosen by its start destination. createFlow builds
 * a flow from a closure given this instance and the payload. The three update use cases are
 * internal so that closures, such as the one refreshing subscriptions and the user in parallel,
 * can call them. createAppEvents picks the event, while buildAfterPaymentSuggests and
 * shouldShowExtendedSubscriptionLanding decide which suggests travel with it.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AfterPaymentSuggest
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload.StartDestination.CERTIFICATES
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload.StartDestination.DEFAULT
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload.StartDestination.DORRETRO_PLUS
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload.StartDestination.SUBSCRIPTION_MANAGEMENT
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.user.GetUserUseCase

@Suppress("UndocumentedPublicFunction")
internal class TriggerAfterPaymentUpdatesUseCaseImpl(
    internal val getUserUseCase: GetUserUseCase,
    internal val updateUserSubscriptionUseCase: UpdateUserSubscriptionUseCase,
    internal val updateExtendedSubscriptionUseCase: UpdateExtendedSubscriptionUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getExtendedTariffUseCase: GetExtendedTariffUseCase,
) : FlowUseCaseImpl<TriggerAfterPaymentPayload, Unit>(),
    TriggerAfterPaymentUpdatesUseCase {
    /**
     * A flow built this way is cold, so its closure runs again for every collector rather than
     * once per call.
     */
    override fun createFlow(param: TriggerAfterPaymentPayload): Flow<Result<Unit>> =
        flow(TriggerAfterPaymentUpdatesUseCaseImplExecuteClosure(this, param))

    /**
     * CERTIFICATES posts its event with no conditions, while both suggest destinations build the
     * same list and differ only in the event type that carries it.
     */
    internal suspend fun createAppEvents(payload: TriggerAfterPaymentPayload) {
        when (payload.startDestination) {
            CERTIFICATES ->
                createAppEventsUseCase.createEvent(AppEvent.CertificatesUpdate)
            DORRETRO_PLUS -> {
                val suggests = buildAfterPaymentSuggests(payload)
                if (suggests.isNotEmpty()) {
                    createAppEventsUseCase.createEvent(AppEvent.Plus.ShowAfterPaymentSuggests(suggests))
                }
            }
            SUBSCRIPTION_MANAGEMENT -> {
                val suggests = buildAfterPaymentSuggests(payload)
                if (suggests.isNotEmpty()) {
                    createAppEventsUseCase.createEvent(AppEvent.SubscriptionManagement.ShowAfterPaymentSuggests(suggests))
                }
            }
            DEFAULT -> {
                // No specific destination: do not create app events
            }
        }
    }

    /**
     * InApp always comes first. For example, a transaction with no extended subscription, a user
     * status other than ACTIVE, isActive false and a tariff found gives [InApp,
     * ExtendedSubscriptionLanding]; failing any one of these gives [InApp].
     */
    private suspend fun buildAfterPaymentSuggests(payload: TriggerAfterPaymentPayload): List<AfterPaymentSuggest> =
        buildList {
            add(AfterPaymentSuggest.InApp)
            if (shouldShowExtendedSubscriptionLanding(payload)) {
                add(AfterPaymentSuggest.ExtendedSubscriptionLanding)
            }
        }

    private suspend fun shouldShowExtendedSubscriptionLanding(payload: TriggerAfterPaymentPayload): Boolean {
        val hasExtendedSubscription = payload.transactionType.hasExtendedSubscription()
        // A null extended subscription counts as inactive, since only an explicit true from
        // isActive makes this false.
        val isExtendedSubscriptionInactive = payload.extendedSubscription?.isActive != true
        // A missing user subscription, a missing inner subscription or any status other than
        // ACTIVE all count as inactive.
        val isUserSubscriptionInactive = payload.userSubscription?.subscription?.status != SubscriptionStatus.ACTIVE
        // The tariff is requested before any of the checks are applied
        val extendedTariff = getExtendedTariffUseCase(GetExtendedTariffPayload()).firstOrNull()?.getOrNull()
        // A failed or empty tariff result becomes null through firstOrNull and getOrNull, which
        // hides the landing even when the other three checks pass.
        return !hasExtendedSubscription &&
            isUserSubscriptionInactive &&
            isExtendedSubscriptionInactive &&
            extendedTariff != null
    }
}
