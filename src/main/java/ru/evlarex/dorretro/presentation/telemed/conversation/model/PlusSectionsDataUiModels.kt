/*
 * Holds in one value all the data the Plus sections are built from: the user's residency and
 * subscription, the paywall header, tariffs, conversations, reviews, sliders, banners, limits and
 * many content lists. As a data class, two instances are equal when every field is equal, with
 * lists compared by content, and copy can replace single fields.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.model

import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionMiniReviewsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionPointsSliderUiModel
import ru.dorretro.core.ui.model.AboutSlowingInformerUiModel
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.InteractionInfoUiModel
import ru.dorretro.core.ui.model.StatisticsUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

/**
 * Each field is a val, but the ArrayList fields are mutable list types, so their contents can
 * still change after construction, and that changes equals and hashCode results. Elements are
 * typed Any, so nothing here checks what a list holds. The mini reviews, points slider, short
 * items and numbers items each appear twice, once plain and once with the payWall prefix, as
 * separate values. Nullable fields may be absent, while all other fields must be supplied.
 */
internal data class PlusSectionsDataUiModels(
  val isUserResident: Boolean,
  val userSubscription: UserSubscriptionUiModel,
  val blocks: List<Any>,
  val plusHeaderImages: List<Any>,
  val payWallHeader: PayWallHeaderUiModel,
  val tariffsData: TariffsUiModel?,
  val conversationsData: ConversationsDataUiModel?,
  val subscriptionDetails: List<Any>,
  val questionExamples: ArrayList<Any>,
  val doctorsTeam: ArrayList<Any>,
  val consultationProcess: ArrayList<Any>,
  val faqList: ArrayList<Any>,
  val partners: ArrayList<Any>,
  val responses: ArrayList<Any>,
  val operatorsData: OperatorsDataUiModel,
  val veterinariansData: OperatorsDataUiModel,
  val statistics: StatisticsUiModel?,
  val referralInteraction: InteractionInfoUiModel?,
  val certificateData: TelemedCertificateDataUiModel?,
  val miniReviewsData: SubscriptionMiniReviewsUiModel,
  val pointsSliderData: SubscriptionPointsSliderUiModel,
  val shortItems: ArrayList<Any>,
  val numbersItems: ArrayList<Any>,
  val payWallMiniReviewsData: SubscriptionMiniReviewsUiModel,
  val payWallPointsSliderData: SubscriptionPointsSliderUiModel,
  val payWallShortItems: ArrayList<Any>,
  val payWallNumbersItems: ArrayList<Any>,
  val picturesListItems: ArrayList<Any>,
  val picturesTileItems: ArrayList<Any>,
  val patients: ArrayList<Any>,
  val bannerTimer: BannerTimerUiModel?,
  val staticBanners: List<Any>,
  val extendedSubscription: ExtendedSubscriptionUiModel?,
  val drafts: ArrayList<Any>,
  val tariffAchieves: ArrayList<Any>,
  val aboutSlowingInformer: AboutSlowingInformerUiModel?,
  val subscriptionLimits: SubscriptionLimitsUiModel?,
)
