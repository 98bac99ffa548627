/*
 * The routes the subscription screen can ask for, as one sealed interface. A data class route
 * carries what its destination needs to open, such as a banner, an input model, a link or a
 * conversation uuid. A data object route carries nothing. Because the interface is sealed, a
 * `when` over a route used as an expression must cover every case, so a new route has to be
 * handled wherever routes are dispatched.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.events.AfterPaymentSuggest
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput

/**
 * Where the subscription screen sends the user; the fragment opens each route.
 */
sealed interface DorretroPlusRoute {

    /**
     * Carries the same model type as InApp, but is a separate route so a handler can open an
     * abandoned banner differently from a plain in-app offer.
     */
    data class AbandonedBanner(val banner: InAppUiModel) : DorretroPlusRoute

    data class InApp(val model: InAppUiModel) : DorretroPlusRoute

    data class Telemed(val telemedInput: TelemedInput) : DorretroPlusRoute

    data class Symptomator(val input: SymptomatorMainInput) : DorretroPlusRoute

    data class Subscription(val subscriptionInput: SubscriptionInput) : DorretroPlusRoute

    data class AfterPaymentSuggests(val suggests: List<AfterPaymentSuggest>) : DorretroPlusRoute

    data class Link(val link: String) : DorretroPlusRoute

    /**
     * Only the conversation's uuid string is passed, so the destination has to find the
     * conversation by it.
     */
    data class Conversation(val uuid: String) : DorretroPlusRoute

    data class ConversationHistory(val startFlow: StartFlow) : DorretroPlusRoute

    /**
     * The two flags are independent, so all four combinations can reach the handler.
     */
    data class AllDoctors(val isChat: Boolean, val isVet: Boolean) : DorretroPlusRoute

    data class StatisticsInfo(val info: StatisticsInfoInput) : DorretroPlusRoute

    /**
     * Both models are nullable, so the destination has to cope with either one, or both, being
     * absent.
     */
    data class Certificate(
        val certificate: CertificateUiModel?,
        val userCertificate: UserCertificateUiModel?,
    ) : DorretroPlusRoute

    data class Diary(val diary: PatientProfileDiaryUiModel) : DorretroPlusRoute

    data class StaticBannerAction(val banner: StaticBanner) : DorretroPlusRoute

    data object Feedback : DorretroPlusRoute

    data object Email : DorretroPlusRoute

    data object Call : DorretroPlusRoute

    data object SupportChat : DorretroPlusRoute

    data object AddPatient : DorretroPlusRoute

    data object Referral : DorretroPlusRoute

    data object ConclusionsByEmail : DorretroPlusRoute

    /**
     * Carries no target; it only asks the screen to go back.
     */
    data object Back : DorretroPlusRoute

    /** The currency choice of the pay wall; the chosen one comes back as a fragment result. */
    data class SelectCurrency(val currency: CurrencyUiModel?) : DorretroPlusRoute
}
