/*
 * Converts the domain PlusSectionsData aggregate into PlusSectionsDataUiModels, the presentation
 * state for the telemedicine plus sections. A single extension function reads each section of the
 * domain object and builds the matching UI model, either inline or through the toXxxUiModel
 * mappers imported from the plus model, drafts and core UI packages. The Application is used to
 * resolve string resources for fallback titles, the default info card and the doctors' team texts,
 * and it is passed into the conversation, detail and consultation process mappers. Null lists
 * become empty lists, and most null single objects stay null in the result, except the paywall
 * header, which is always built.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.model

import android.app.Application
import ru.evlarex.domain.telemed.model.BlockType
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderVariantUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toOperatorsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toPartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toShortListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toSubscriptionMiniReviewsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toSubscriptionPointsSliderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toPatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toSubscriptionLimitsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.toChatDraftUiModel
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsCardUiModel
import ru.dorretro.core.ui.compose.component.sections.advantages.toSubscriptionDetailsUiModel
import ru.dorretro.core.ui.compose.component.sections.consultation.toConsultationProcessCardUiModel
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExampleUiModel
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponseUiModel
import ru.dorretro.core.ui.inapp.toNumbersListItemUiModel
import ru.dorretro.core.ui.model.AboutSlowingInformerUiModel
import ru.dorretro.core.ui.model.TariffAchieveUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.toBannerTimerUiModel
import ru.dorretro.core.ui.model.toExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.toInteractionInfoUiModel
import ru.dorretro.core.ui.model.toStatisticsUiModel
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.model.toTelemedCertificateDataUiModel
import ru.dorretro.core.ui.model.toUserSubscriptionUiModel

/**
 * The whole result is built in one constructor call with no shared state. Texts resolved through
 * context follow the current resources. For conversationsData, activePriorityQueueRange is
 * conversationsTotal minus one only when activeConversation is non-null: a total of 5 with an
 * active conversation gives 4, and a total of 5 without one gives 5.
 */
internal fun PlusSectionsData.toUiModels(context: Application): PlusSectionsDataUiModels =
    PlusSectionsDataUiModels(
        isResident = userInfo.isResident,
        userSubscription = userSubscription.toUserSubscriptionUiModel(),
        blocksData =
            blocksData?.blocksList?.map {
                // Each domain block keeps its title and description, and only its type is
                // translated. Block order follows the domain list. A null blocksData or a null
                // blocksList gives an empty list, so the screen then has no blocks to lay out.
                BlockUiModel(
                    title = it.title,
                    description = it.description,
                    type = when (it.type) {
                        // The when is used as an expression with no else branch, so it must cover
                        // every BlockType value. A new domain value without a matching line here
                        // stops compilation instead of falling through silently.
                        BlockType.HEADER -> BlockTypeUiModel.HEADER
                        BlockType.PAYWALL_HEADER -> BlockTypeUiModel.PAYWALL_HEADER
                        BlockType.PAYWALL -> BlockTypeUiModel.PAYWALL
                        BlockType.ABOUT_SUBSCRIPTION -> BlockTypeUiModel.ABOUT_SUBSCRIPTION
                        BlockType.PARTNERS -> BlockTypeUiModel.PARTNERS
                        BlockType.EXAMPLE_QUESTIONS -> BlockTypeUiModel.EXAMPLE_QUESTIONS
                        BlockType.ABOUT_DOCTORS -> BlockTypeUiModel.ABOUT_DOCTORS
                        BlockType.ABOUT_VETS -> BlockTypeUiModel.ABOUT_VETS
                        BlockType.CONSULTATION_FLOW -> BlockTypeUiModel.CONSULTATION_FLOW
                        BlockType.REVIEWS -> BlockTypeUiModel.REVIEWS
                        BlockType.DOCTORS -> BlockTypeUiModel.DOCTORS
                        BlockType.FAQ -> BlockTypeUiModel.FAQ
                        BlockType.SUBSCRIPTION_COINS -> BlockTypeUiModel.SUBSCRIPTION_COINS
                        BlockType.CONTACTS -> BlockTypeUiModel.CONTACTS
                        BlockType.SUBSCRIPTION_STATUS -> BlockTypeUiModel.SUBSCRIPTION_STATUS
                        BlockType.FIRST_CONSULTATION -> BlockTypeUiModel.FIRST_CONSULTATION
                        BlockType.ACTIVE_CONSULTATION -> BlockTypeUiModel.ACTIVE_CONSULTATION
                        BlockType.CONSULTATIONS_HISTORY -> BlockTypeUiModel.CONSULTATIONS_HISTORY
                        BlockType.STATIC_LONGER -> BlockTypeUiModel.STATIC_LONGER
                        BlockType.STATIC_BANNER -> BlockTypeUiModel.STATIC_BANNER
                        BlockType.RENEW_ENABLE -> BlockTypeUiModel.RENEW_ENABLE
                        BlockType.CONSULTATIONS_STATISTICS -> BlockTypeUiModel.CONSULTATIONS_STATISTICS
                        BlockType.REFERRAL_BANNER -> BlockTypeUiModel.REFERRAL_BANNER
                        BlockType.CERTIFICATE -> BlockTypeUiModel.CERTIFICATE
                        BlockType.EMAIL_CONCLUSION -> BlockTypeUiModel.EMAIL_CONCLUSION
                        BlockType.BANNER_TIMER -> BlockTypeUiModel.BANNER_TIMER
                        BlockType.MINI_REVIEWS -> BlockTypeUiModel.MINI_REVIEWS
                        BlockType.POINTS_SLIDER -> BlockTypeUiModel.POINTS_SLIDER
                        BlockType.SHORT_LIST -> BlockTypeUiModel.SHORT_LIST
                        BlockType.NUMBERS_LIST -> BlockTypeUiModel.NUMBERS_LIST
                        BlockType.PICTURES_LIST -> BlockTypeUiModel.PICTURES_LIST
                        BlockType.PICTURES_TILE -> BlockTypeUiModel.PICTURES_TILE
                        BlockType.PATIENTS_PROFILES_DIARIES -> BlockTypeUiModel.PATIENTS_PROFILES_DIARIES
                        BlockType.PAYWALL_MINI_REVIEWS -> BlockTypeUiModel.PAYWALL_MINI_REVIEWS
                        BlockType.PAYWALL_POINTS_SLIDER -> BlockTypeUiModel.PAYWALL_POINTS_SLIDER
                        BlockType.PAYWALL_SHORT_LIST -> BlockTypeUiModel.PAYWALL_SHORT_LIST
                        BlockType.PAYWALL_NUMBERS_LIST -> BlockTypeUiModel.PAYWALL_NUMBERS_LIST
                        BlockType.DRAFTS -> BlockTypeUiModel.DRAFTS
                        BlockType.PAYWALL_ACHIEVE -> BlockTypeUiModel.PAYWALL_ACHIEVE
                        BlockType.PROMOCODE_TEXT -> BlockTypeUiModel.PROMOCODE_TEXT
                        BlockType.BANNER_NEW_SUBSCRIBERS -> BlockTypeUiModel.BANNER_NEW_SUBSCRIBERS
                        BlockType.BANNER_ABOUT_SLOWING -> BlockTypeUiModel.BANNER_ABOUT_SLOWING
                        BlockType.BANNER_HEALTH_TRACKER -> BlockTypeUiModel.BANNER_HEALTH_TRACKER
                        BlockType.SUBSCRIPTION_LIMITS -> BlockTypeUiModel.SUBSCRIPTION_LIMITS
                    },
                )
            } ?: emptyList(),
        plusHeaderImages = plusHeader?.images?.map(UiImage::NetworkImage) ?: emptyList(),
        payWallHeader =
            payWallHeader.let { header ->
                PayWallHeaderUiModel(
                    title =
                        header?.title.orEmpty().ifBlank {
                            // The fallback applies when the header, its title or the title text is
                            // missing. A null header, a null title and a blank title such as "  "
                            // all end up as this resource string.
                            context.getString(R.string.feature_telemedicine_plus_section_pay_wall_header_title)
                        },
                    variants =
                        header?.titleVariants?.map {
                            // Each title variant keeps its uuid as key. With a null header or null
                            // titleVariants, the variants list is empty. needLogo below defaults
                            // to true when the header or its showLogo flag is null, so the logo is
                            // shown unless the server turns it off.
                            PayWallHeaderVariantUiModel(
                                key = it.uuid,
                                title = it.text,
                            )
                        } ?: emptyList(),
                    needLogo = header?.showLogo ?: true,
                )
            },
        tariffs = tariffsData?.toTariffsUiModel(),
        conversationsData =
            conversationsData?.let { data ->
                ConversationsDataUiModel(
                    activeConversationData = data.activeConversation?.toUiModel(context),
                    closedConversationsData = data.closedConversations.map { it.toUiModel(context) },
                    conversationsCount = data.conversationsTotal,
                    // the active conversation is not counted in the queue range
                    activePriorityQueueRange =
                        data.conversationsTotal.let { total ->
                            if (data.activeConversation == null) total else total - 1
                        },
                    conversationsHistoryTotal = data.conversationHistoryTotal,
                    shouldShowRenewAdvice = data.shouldShowRenewAdvice,
                )
            },
        subscriptionDetailsCards = (
            subscriptionAdvantages?.advantages?.map {
                // Server-provided advantages take priority, and each one becomes a card with a
                // network icon. The ifEmpty fallback runs only when this list ends up empty, which
                // covers null advantages, a null subscriptionAdvantages and an empty advantages
                // list alike.
                SubscriptionDetailsCardUiModel(
                    title = it.title,
                    subtitle = it.text,
                    icon =
                        UiImage.NetworkImage(
                            url = it.iconUrl,
                        ),
                )
            } ?: emptyList()
            ).ifEmpty {
                // with partners present an extra info card goes first
                if (partners.isEmpty()) {
                    // Without partners, the fallback is subscriptionDetails mapped in order. If
                    // that list is also empty, subscriptionDetailsCards is empty.
                    subscriptionDetails.map { it.toSubscriptionDetailsUiModel(context) }
                } else {
                    // The vet info card uses a local drawable rather than a network image. With 3
                    // subscription details and at least one partner, the result is 4 cards, with
                    // this one at index 0.
                    listOf(
                        SubscriptionDetailsCardUiModel(
                            title = context.resources.getString(R.string.feature_telemedicine_plus_section_details_vet_title),
                            subtitle = context.resources.getString(R.string.feature_telemedicine_plus_section_details_vet_message),
                            icon = UiImage.Drawable(R.drawable.ic_telemedicine_plus_info_icon),
                        ),
                    ) +
                        subscriptionDetails.map { it.toSubscriptionDetailsUiModel(context) }
                }
            },
        questionExamples =
            questionExamples.map {
                // The example's title is wrapped as UiText.Text and its id is kept, so each
                // question stays tied to its domain item.
                QuestionExampleUiModel(
                    id = it.id,
                    exampleText = UiText.Text(it.title),
                )
            },
        doctorsTeamCards =
            doctorsTeam.map { doctor ->
                DoctorsTeamCardUiModel(
                    doctorsPhotoRes1 = doctor.doctorsPhotoRes1,
                    doctorsPhotoRes2 = doctor.doctorsPhotoRes2,
                    doctorsPhotoRes3 = doctor.doctorsPhotoRes3,
                    doctorsPhotoRes4 = doctor.doctorsPhotoRes4,
                    step = doctor.step,
                    title = context.getString(doctor.titleRes),
                    description = context.getString(doctor.descriptionRes),
                )
            },
        consultationProcessCards =
            consultationProcess.map {
                // Order follows consultationProcess, and the mapper gets the context so it can
                // resolve the card's texts. The doctors' team cards above resolve their titleRes
                // and descriptionRes through context.getString in the same way.
                it.toConsultationProcessCardUiModel(context)
            },
        faqCards =
            faqList.map {
                // The FAQ item's title becomes the question and its description becomes the
                // answer, both wrapped as UiText.Text. The id is kept so each card can be matched
                // to its domain item.
                FaqUiModel(
                    id = it.id,
                    question = UiText.Text(it.title),
                    answer = UiText.Text(it.description),
                )
            },
        partnersDiscountCard =
            partners.map {
                // One discount card is built per partner. The same partners list also decides
                // whether the vet info card leads subscriptionDetailsCards.
                it.toPartnerDiscountCardUiModel()
            },
        responsesCard =
            responses.map {
                // The date is publishedAt formatted with DateTimeFormatUtils.apostrophePattern,
                // with every "." removed from the result. A null publishedAt or a null dateTime
                // gives an empty string. A missing navigator gives an empty photo URL and role,
                // and a null response text gives an empty answer.
                TelemedResponseUiModel(
                    responseId = it.response.responseId,
                    doctorsNames = it.user.name,
                    city = it.user.city.name,
                    rating = it.response.consultationRating,
                    doctorsPhotoUrl = it.navigator?.imageUrl.orEmpty(),
                    role = it.navigator?.title.orEmpty(),
                    answer = it.response.text.orEmpty(),
                    date =
                        it.response.publishedAt
                            ?.dateTime
                            ?.format(DateTimeFormatUtils.apostrophePattern)
                            ?.replace(".", "")
                            .orEmpty(),
                )
            },
        operatorsData = operatorsData.toOperatorsDataUiModel(),
        veterinariansData = veterinariansData.toOperatorsDataUiModel(),
        statistics = statistics?.toStatisticsUiModel(emptyList()),
        referralData = referralInteraction?.toInteractionInfoUiModel(),
        certificatesData = certificatesData?.toTelemedCertificateDataUiModel(userCertificates),
        miniReviewsData = miniReviewsData.toSubscriptionMiniReviewsUiModel(),
        pointsSliderData = pointsSliderData.toSubscriptionPointsSliderUiModel(),
        shortListItems =
            shortListData
                ?.items
                .orEmpty()
                .map { it.toShortListItemUiModel() },
        numbersListItems = numbersListData?.items.orEmpty().map { it.toNumbersListItemUiModel() },
        payWallMiniReviewsData = payWallMiniReviewsData.toSubscriptionMiniReviewsUiModel(),
        payWallPointsSliderData = payWallPointsSliderData.toSubscriptionPointsSliderUiModel(),
        payWallShortListItems =
            payWallShortListData
                ?.items
                .orEmpty()
                .map { it.toShortListItemUiModel() },
        payWallNumbersListItems = payWallNumbersListData?.items.orEmpty().map { it.toNumbersListItemUiModel() },
        picturesListItems =
            picturesListData?.items.orEmpty().map {
                // A null picturesListData or null items gives an empty list, as with the short and
                // numbers lists above. Each entry in pictures becomes its own NetworkImage, in the
                // same order.
                PicturesListItemUiModel(
                    text = it.text,
                    iconItem = UiImage.NetworkImage(it.iconUrl),
                    itemsImages = it.pictures.map { image -> UiImage.NetworkImage(image) },
                )
            },
        picturesTileItems =
            picturesTileData?.items.orEmpty().map {
                // Unlike the pictures list, where text is passed through as it is, the tile text
                // is wrapped in UiText.Text here.
                PicturesTileItemUiModel(
                    text = UiText.Text(it.text),
                    image = UiImage.NetworkImage(it.imageUrl),
                )
            },
        patientProfiles =
            patients.map {
                // Each patient is mapped through toPatientProfileDiaryUiModel. The staticBanners
                // that follow are passed through unchanged, with no conversion.
                it.toPatientProfileDiaryUiModel()
            },
        bannerTimer = bannerTimer?.toBannerTimerUiModel(),
        staticBanners = staticBanners,
        extendedSubscription = extendedSubscription?.toExtendedSubscriptionUiModel(),
        drafts = drafts.map { it.toChatDraftUiModel() },
        payWallAchieves =
            tariffAchieves.map {
                // Each tariff achievement is copied field by field into TariffAchieveUiModel, with
                // its period, interval and text.
                TariffAchieveUiModel(
                    tariffPeriod = it.tariffPeriod,
                    tariffInterval = it.tariffInterval,
                    text = it.text,
                )
            },
        aboutSlowingInformer =
            aboutSlowingInformer?.run {
                // run gives direct access to the informer's title and subtitle. A null informer
                // makes aboutSlowingInformer null, and subscriptionLimits likewise maps to null
                // when it is absent.
                AboutSlowingInformerUiModel(
                    title = title,
                    subtitle = subtitle,
                )
            },
        subscriptionLimitsData = subscriptionLimits?.toSubscriptionLimitsUiModel(),
    )
