/*
 * Defines the closed set of navigation targets that the subscription management screen can emit.
 * Targets that need no arguments are data objects, and targets that need screen data carry it as
 * data class fields. Because the interface is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package ru.dorretro.feature.subscription.manage.model

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.TelemedInput

internal sealed interface SubscriptionRoute {

    data object Back : SubscriptionRoute

    /**
     * Has the same two fields as GetTelemedCertificate. The subscription may be null, so a handler
     * has to cope with having no subscription status.
     */
    data class ApplyTelemedCertificate(
        val certificate: Certificate,
        val subscription: SubscriptionStatus?
    ) : SubscriptionRoute


    data class Telemed(val input: TelemedInput.ConversationHistory) : SubscriptionRoute

    data class Payment(val paymentInput: PaymentMethodInput) : SubscriptionRoute

    data class StatisticsInfo(val input: StatisticsInfoInput) : SubscriptionRoute

    data class GetTelemedCertificate(
        val certificate: Certificate,
        val subscription: SubscriptionStatus?
    ) : SubscriptionRoute

    data object PointsCheckList : SubscriptionRoute

    data class InApp(val inApp: InAppUiModel) : SubscriptionRoute

    /**
     * The payload type is written with its full package because its simple name is the same as
     * this class's own name, StaticBanner.
     */
    data class StaticBanner(val banner: ru.evlarex.domain.banners.model.StaticBanner) : SubscriptionRoute

    data object Referral : SubscriptionRoute

    data object EmailApp : SubscriptionRoute

    data class AfterPaymentSuggests(val suggests: List<ru.evlarex.domain.events.AfterPaymentSuggest>) : SubscriptionRoute

    data object AddPatient : SubscriptionRoute

    data object ExtendedSubscriptionSuspend : SubscriptionRoute

    data object ExtendedSubscriptionBenefits : SubscriptionRoute

    data object Suspend : SubscriptionRoute

    data object ResumeBothSubscriptionsBottomSheet : SubscriptionRoute
}
