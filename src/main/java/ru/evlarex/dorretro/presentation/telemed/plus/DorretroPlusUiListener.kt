/*
 * Combines the listener interfaces of the Plus screen's sections, banners and tutorials into one
 * contract, so a single object can serve all their callbacks. Screen-level actions such as
 * refresh, back navigation and starting a consultation are declared here directly.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsSectionListener
import ru.dorretro.core.ui.compose.component.certificate.SubscriptionCertificateListener
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerListener
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessSectionListener
import ru.dorretro.core.ui.compose.component.sections.reviews.ResponsesSectionListener
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsListener

@Immutable
interface DorretroPlusUiListener :
    SubscriptionSectionListener,
    ActiveConversationSectionListener,
    ConversationHistorySectionListener,
    StartFirstConversationSectionListener,
    PartnerDiscountsSectionListener,
    ResponsesSectionListener,
    FaqSectionListener,
    ContactUsListener,
    OnlineDoctorsListener,
    SubscriptionStatisticsListener,
    GiftCardListener,
    ReferralBannerListener,
    SubscriptionCertificateListener,
    ConclusionsByEmailBannerListener,
    ProlongationBannerSectionListener,
    ConsultationProcessSectionListener,
    DoctorsTeamSectionListener,
    RenewSubscriptionListener,
    PatientsProfileDiariesListener,
    TutorialsListener,
    BannerTimerListener,
    StaticBannersUiListener,
    PlusSubscriptionStatusListener,
    DraftsSectionListener,
    NewSubscribersBannerUiListener,
    HealthTrackerBannerUiListener,
    SubscriptionLimitsUiListener {

    /**
     * The override modifier shows a supertype already declares this; restating it adds no body, so
     * implementers must still provide one.
     */
    override fun onTutorialCompleted()

    /**
     * Unlike the completion callback, this one is not inherited and exists only on this combined
     * listener.
     */
    fun onTutorialSkipped()

    /** Pull to refresh or retry of the whole screen. */
    fun onRefresh()

    /** The toolbar's back button. */
    fun onBackClick()

    /** The floating button that starts a new consultation. */
    fun onCreateConversationClick()
}
