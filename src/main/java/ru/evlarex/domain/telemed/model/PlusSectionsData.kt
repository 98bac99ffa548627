/*
 * Gathers the data for all Plus sections into one immutable value. Only userInfo and
 * userSubscription must be present. Every other single-object section is nullable and every
 * repeated section is a list, so a section without data is either null or empty. Several types
 * appear twice as separate values: miniReviewsData and payWallMiniReviewsData, and likewise the
 * points slider, short list and numbers list pairs, while operatorsData and veterinariansData
 * share OperatorsData.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.points.model.PresentPointsData
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserModerationStatus
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.telemed.TelemedResponse

/**
 * As a data class it derives equals, hashCode and copy from all its properties, so copy can
 * replace one section and leave the rest as they are.
 */
data class PlusSectionsData(
    val userInfo: UserInfo,
    val userSubscription: UserSubscription,
    val blocksData: BlocksResponse?,
    val plusHeader: PlusHeader?,
    val payWallHeader: PayWallHeader?,
    val tariffsData: TariffsData?,
    val conversationsData: ConversationsData?,
    val subscriptionDetails: List<SubscriptionDetailsCard>,
    val subscriptionAdvantages: SubscriptionAdvantages?,
    val questionExamples: List<QuestionExample>,
    val doctorsTeam: List<DoctorsTeamCard>,
    val consultationProcess: List<ConsultationProcessCard>,
    val faqList: List<Faq>,
    val partners: List<PartnerDiscountCard>,
    val responses: List<TelemedResponse>,
    val operatorsData: OperatorsData?,
    val veterinariansData: OperatorsData?,
    val statistics: Statistics?,
    val referralInteraction: InteractionInfo?,
    val userCertificates: List<UserCertificate>,
    val certificatesData: PresentPointsData?,
    val moderationStatus: UserModerationStatus?,
    val miniReviewsData: SubscriptionMiniReviews?,
    val pointsSliderData: SubscriptionPointsSlider?,
    val shortListData: SubscriptionShortList?,
    val numbersListData: SubscriptionNumbersList?,
    val payWallMiniReviewsData: SubscriptionMiniReviews?,
    val payWallPointsSliderData: SubscriptionPointsSlider?,
    val payWallShortListData: SubscriptionShortList?,
    val payWallNumbersListData: SubscriptionNumbersList?,
    val picturesListData: SubscriptionPicturesList?,
    val picturesTileData: SubscriptionPicturesTile?,
    val patients: List<HTPatient>,
    val bannerTimer: BannerTimer?,
    val staticBanners: List<StaticBanner>,
    val extendedSubscription: ExtendedSubscription?,
    val drafts: List<ChatDraft>,
    val tariffAchieves: List<TariffAchieve>,
    val aboutSlowingInformer: AboutSlowingInformer?,
    val tariffsAnalytics: TariffsAnalytics?,
    val subscriptionLimits: SubscriptionLimits?,
)
