/*
 * Packs many small one-argument lambdas behind a single Function1, choosing the body by the kind
 * set at construction, so each kind value is a separate callback. Most kinds cast the argument and
 * then return one of three things: a value derived from it, a type test, or Unit. A cast to the
 * wrong type throws ClassCastException instead of returning. Kind 17 turns HomeSectionsData into
 * the home screen's section models. It adds popular link sections first, then one model per
 * configured section in configured order, and finally sorts the whole list with the supplied
 * comparator.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.home.model.HomeSectionType
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationBlockUiModel
import ru.evlarex.dorretro.presentation.main.home.HomeViewModelHomeSectionsLiveDataLambdaInlinedSortedByClosure0x1
import ru.evlarex.dorretro.presentation.main.home.model.Advantages
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointment
import ru.evlarex.dorretro.presentation.main.home.model.Feedback
import ru.evlarex.dorretro.presentation.main.home.model.FirstAppointmentPoints
import ru.evlarex.dorretro.presentation.main.home.model.HomeAbandonedCard
import ru.evlarex.dorretro.presentation.main.home.model.HomeFirstAppointmentBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBannerData
import ru.evlarex.dorretro.presentation.main.home.model.HomeSectionsDataUiModel
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.main.home.model.HomeSituationalServicesBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBannerData
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctors
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctorsSection
import ru.evlarex.dorretro.presentation.main.home.model.MultiBlock
import ru.evlarex.dorretro.presentation.main.home.model.PopularSection
import ru.evlarex.dorretro.presentation.main.home.model.Promotions
import ru.evlarex.dorretro.presentation.main.home.model.Recommendations
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotions
import ru.evlarex.dorretro.presentation.main.home.model.Referral
import ru.evlarex.dorretro.presentation.main.home.model.SubscriptionRecommendations
import ru.evlarex.dorretro.presentation.main.home.model.Tips
import ru.evlarex.dorretro.presentation.main.home.model.UserViewedStory
import ru.evlarex.dorretro.presentation.main.home.model.findSectionTitle
import ru.evlarex.dorretro.presentation.main.home.model.indexOfSection
import ru.evlarex.dorretro.presentation.main.profile.avatars.AvatarCardsContentType
import ru.evlarex.dorretro.presentation.main.profile.avatars.AvatarTypeUiModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.AvatarUiModel
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.ui.model.toPromoblockSubscriptionDoctorUiModel

class DocumentSwitchFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The when is the whole method. Any kind outside 0 to 28, including a negative one, falls
        // into the final else branch.
        return when (kind) {
            0 -> {
                value as Document.File
                Unit
            }
            1 -> {
                value as Document.Directory
                Unit
            }
            // Kinds 2, 3, 21 and 22 all negate an Int, so 12 becomes -12 and -8 becomes 8.
            // Int.MIN_VALUE negates to itself because of overflow.
            2 -> {
                val number = value as Int
                -number
            }
            3 -> {
                val number = value as Int
                -number
            }
            4 -> {
                val it = value as StaticBanner
                Unit
            }
            5 -> {
                value as FavoriteFilter
                Unit
            }
            6 -> {
                // Returns the block's own type field and ignores the rest of the block.
                val deviationBlock = value as DeviationBlockUiModel
                deviationBlock.type
            }
            7 -> {
                // Kinds 7 and 8 turn a measured size into an offset straight down by the full
                // height. IntSize(320, 56) gives IntOffset(0, 56), and the width is ignored.
                val intSize = value as IntSize
                IntOffset(0, intSize.height)
            }
            8 -> {
                val intSize = value as IntSize
                IntOffset(0, intSize.height)
            }
            9 -> {
                value as Int
                Unit
            }
            10 -> {
                // Kinds 10 through 16 are type predicates over a section model. Each one is true
                // only for its own subclass: Advantages, MultiBlock, Promotions, Recommendations,
                // RecommendedPromotions, HomeSubscriptionDoctors and Tips, in kind order.
                val section = value as HomeSectionsDataUiModel
                section is Advantages
            }
            11 -> {
                val section = value as HomeSectionsDataUiModel
                section is MultiBlock
            }
            12 -> {
                val section = value as HomeSectionsDataUiModel
                section is Promotions
            }
            13 -> {
                val section = value as HomeSectionsDataUiModel
                section is Recommendations
            }
            14 -> {
                val section = value as HomeSectionsDataUiModel
                section is RecommendedPromotions
            }
            15 -> {
                val section = value as HomeSectionsDataUiModel
                section is HomeSubscriptionDoctors
            }
            16 -> {
                val section = value as HomeSectionsDataUiModel
                section is Tips
            }
            17 -> {
                val data = value as HomeSectionsData
                // Both passes add into one buildList receiver, so the banner branches below can
                // read what is already there through mapNotNull on that receiver. The final order
                // comes from the comparator given to sortedWith, which returns a new list.
                // Kotlin's sortedWith is stable, so models that compare equal keep their insertion
                // order.
                buildList<HomeSectionsDataUiModel> {
                    val sortedDefaultPopularSections = buildList<PopularSection> {
                        // Only PopularLinkSection entries are considered, and any other popular
                        // section type is skipped. Each code maps to its PopularSection subclass.
                        // That subclass gets the title and index that data.sections holds for the
                        // matching HomeSectionType.
                        for (popularSection in data.popularSections.filterIsInstance<PopularLinkSection>()) {
                            val section = when (popularSection.code) {
                                PopularCode.SECTION_DOCTORS -> {
                                    PopularSection.Doctors(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.DOCTORS),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.DOCTORS)
                                    )
                                }
                                PopularCode.SECTION_DIAGNOSTICS -> {
                                    PopularSection.Diagnostics(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.DIAGNOSTICS),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.DIAGNOSTICS)
                                    )
                                }
                                PopularCode.SECTION_FOR_CHILDREN -> {
                                    PopularSection.Children(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.FOR_CHILDREN),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.FOR_CHILDREN)
                                    )
                                }
                                PopularCode.SECTION_STOMA -> {
                                    PopularSection.Stoma(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.STOMA),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.STOMA)
                                    )
                                }
                                PopularCode.SECTION_BEAUTY -> {
                                    PopularSection.Beauty(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.BEAUTY),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.BEAUTY)
                                    )
                                }
                                PopularCode.SECTION_SERVICES -> {
                                    PopularSection.Services(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.SERVICES),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.SERVICES)
                                    )
                                }
                                PopularCode.SECTION_COVID -> {
                                    PopularSection.Covid(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.COVID),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.COVID)
                                    )
                                }
                                PopularCode.SECTION_FOR_PREGNANT -> {
                                    PopularSection.Pregnant(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.FOR_PREGNANT),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.FOR_PREGNANT)
                                    )
                                }
                                PopularCode.SECTION_FOR_FUTURE_PARENTS -> {
                                    PopularSection.FutureParents(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.FOR_FUTURE_PARENTS),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.FOR_FUTURE_PARENTS)
                                    )
                                }
                                PopularCode.SECTION_ONLINE_CONSULTATIONS -> {
                                    PopularSection.OnlineConsultations(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.ONLINE_CONSULTATIONS),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.ONLINE_CONSULTATIONS)
                                    )
                                }
                                PopularCode.SECTION_TELEMED -> {
                                    PopularSection.Telemed(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.TELEMED),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.TELEMED)
                                    )
                                }
                                PopularCode.SECTION_PSYCHOLOGY -> {
                                    PopularSection.Psychology(
                                        customTitle = data.sections.findSectionTitle(HomeSectionType.PSYCHOLOGY),
                                        sectionData = popularSection,
                                        sort = data.sections.indexOfSection(HomeSectionType.PSYCHOLOGY)
                                    )
                                }
                                // Analyses and unknown codes produce no section, so they never
                                // reach the list.
                                PopularCode.SECTION_ANALYSES -> null
                                PopularCode.SECTION_UNKNOWN -> null
                            }
                            // A sort of 0 also drops the entry. A popular section is kept only if
                            // its code has a branch and indexOfSection gives a non-zero result for
                            // it.
                            if (section != null && section.sort != 0) {
                                add(section)
                            }
                        }
                    }
                    // Popular sections go in before the configured ones, so every later sort <
                    // position filter also sees the popular sections with a lower sort.
                    addAll(sortedDefaultPopularSections)
                    // Iteration follows the order of data.sections, and the position is one-based.
                    // The first configured section gets sort 1 and the third gets sort 3, whether
                    // or not an earlier section produced a model.
                    data.sections.forEachIndexed { index, section ->
                        val position = index + 1
                        val title = section.title
                        // A code without a branch here yields null and is skipped. Every branch
                        // that does match always produces a model, even when its backing data is
                        // null or empty.
                        val sectionModel: HomeSectionsDataUiModel? = when (section.code) {
                            HomeSectionType.CLOSEST_APPOINTMENT -> {
                                ClosestAppointment(
                                    customTitle = title,
                                    sectionData = data.closestAppointment,
                                    sort = position
                                )
                            }
                            HomeSectionType.SUBSCRIPTION_BANNER -> {
                                // Collects every model already added whose sort is below this
                                // banner's position. That includes popular sections and earlier
                                // configured sections, but never models that come later in
                                // data.sections.
                                val filteredSections = mapNotNull<HomeSectionsDataUiModel, HomeSectionsDataUiModel> { model ->
                                    if (model.sort < position) model else null
                                }
                                // isAllowed gets the position and a separate ArrayList copy of the
                                // earlier models, and its result becomes isSmall. Example: with
                                // sections [CLOSEST_APPOINTMENT, SUBSCRIPTION_BANNER], the banner
                                // has position 2. It sees the closest-appointment model with sort
                                // 1, plus any popular section whose sort is below 2.
                                val isAllow = HomeSectionsDataUiModel.isAllowed(position, ArrayList(filteredSections))
                                HomeSubscriptionBanner(
                                    sort = position,
                                    sectionData = listOfNotNull(data.subscriptionBanner?.let {
                                        HomeSubscriptionBannerData(
                                            isSmall = isAllow,
                                            banner = it
                                        )
                                    }),
                                    isSmall = isAllow
                                )
                            }
                            HomeSectionType.FIRST_APPOINTMENT_POINTS -> {
                                // Uses the same smallness rule as the subscription banner,
                                // computed against the models placed before this position. Because
                                // models are added as they are built, a subscription banner
                                // earlier in data.sections is part of this filtered list.
                                val filteredSections = mapNotNull<HomeSectionsDataUiModel, HomeSectionsDataUiModel> { model ->
                                    if (model.sort < position) model else null
                                }
                                val isAllow = HomeSectionsDataUiModel.isAllowed(position, ArrayList(filteredSections))
                                FirstAppointmentPoints(
                                    sort = position,
                                    sectionData = listOfNotNull(data.firstAppointmentPointsData?.let {
                                        HomeFirstAppointmentBanner(
                                            isSmall = isAllow,
                                            data = it
                                        )
                                    }),
                                    isSmall = isAllow
                                )
                            }
                            HomeSectionType.SUBSCRIPTION_RECOMMENDATIONS -> {
                                SubscriptionRecommendations(
                                    customTitle = title,
                                    sectionData = data.subscriptionRecommendations,
                                    sort = position
                                )
                            }
                            HomeSectionType.RECOMMENDATIONS -> {
                                Recommendations(
                                    customTitle = title,
                                    sectionData = data.recommendationsData,
                                    sort = position
                                )
                            }
                            HomeSectionType.RECOMMENDED_PROMOTIONS -> {
                                RecommendedPromotions(
                                    customTitle = title,
                                    sectionData = data.recommendedPromotions,
                                    sort = position
                                )
                            }
                            HomeSectionType.PROMOTIONS -> {
                                // Only elements of data.promotions that are PromotionResult
                                // instances are kept. Everything else in that list is dropped
                                // silently.
                                Promotions(
                                    customTitle = title,
                                    sectionData = data.promotions.filterIsInstance<PromotionResult>(),
                                    sort = position
                                )
                            }
                            HomeSectionType.TIPS -> {
                                Tips(
                                    customTitle = title,
                                    sectionData = data.tips,
                                    sort = position
                                )
                            }
                            HomeSectionType.REFERRAL -> {
                                // listOfNotNull makes sectionData an empty list when
                                // interactionInfo is null. HomeAbandonedCard and
                                // HomeSituationalServicesBanner follow the same pattern with their
                                // own nullable fields.
                                Referral(
                                    sectionData = listOfNotNull(data.interactionInfo),
                                    sort = position
                                )
                            }
                            HomeSectionType.ADVANTAGES -> {
                                Advantages(
                                    customTitle = title,
                                    sectionData = data.advantages,
                                    sort = position
                                )
                            }
                            HomeSectionType.FEEDBACK -> {
                                Feedback(
                                    customTitle = title,
                                    sectionData = data.feedback,
                                    sort = position
                                )
                            }
                            HomeSectionType.USER_VIEWED_STORY -> {
                                UserViewedStory(
                                    customTitle = title,
                                    sectionData = data.viewedStoryData,
                                    sort = position
                                )
                            }
                            HomeSectionType.SUBSCRIPTION_DOCTORS -> {
                                // Each subscription doctor promo is converted in its original
                                // order. The result is always wrapped in exactly one
                                // HomeSubscriptionDoctorsSection, even when there are no doctors.
                                val subscrDoctorsSection = data.subscriptionDoctors.map { promo ->
                                    promo.toPromoblockSubscriptionDoctorUiModel()
                                }
                                HomeSubscriptionDoctors(
                                    sectionData = listOf(HomeSubscriptionDoctorsSection(
                                        doctors = subscrDoctorsSection
                                    )),
                                    sort = position
                                )
                            }
                            HomeSectionType.MULTI_BLOCK -> {
                                MultiBlock(
                                    customTitle = title,
                                    sectionData = data.multiBlockData,
                                    sort = position
                                )
                            }
                            HomeSectionType.ABANDONED_RECEPTION -> {
                                HomeAbandonedCard(
                                    sectionData = listOfNotNull(data.abandonedCard),
                                    sort = position
                                )
                            }
                            HomeSectionType.MORE_POINTS_PROMO -> {
                                // This is the third banner that runs isAllowed against the earlier
                                // models. It sees any subscription or first-appointment banner
                                // placed before it, and a null morePointsPromoBanner leaves
                                // sectionData empty.
                                val filteredSections = mapNotNull<HomeSectionsDataUiModel, HomeSectionsDataUiModel> { model ->
                                    if (model.sort < position) model else null
                                }
                                val isAllow = HomeSectionsDataUiModel.isAllowed(position, ArrayList(filteredSections))
                                HomeMorePointsPromoBanner(
                                    sort = position,
                                    sectionData = listOfNotNull(data.morePointsPromoBanner?.let {
                                        HomeMorePointsPromoBannerData(
                                            isSmall = isAllow,
                                            data = it
                                        )
                                    }),
                                    isSmall = isAllow
                                )
                            }
                            HomeSectionType.SITUATIONAL_SERVICES_BANNER -> {
                                HomeSituationalServicesBanner(
                                    sectionData = listOfNotNull(data.situationalServicesBanner),
                                    sort = position
                                )
                            }
                            else -> null
                        }
                        // Added right away so later banners see every section placed before them
                        sectionModel?.let { add(it) }
                    }
                }
                    .sortedWith(HomeViewModelHomeSectionsLiveDataLambdaInlinedSortedByClosure0x1<HomeSectionsDataUiModel>())
            }
            18 -> {
                // Mutates the given banner builder in place and returns Unit. It sets a fixed
                // title, fixed button text and titleLeftDays of 27, and leaves the builder's other
                // fields unchanged.
                val builder = value as StaticBanner.Builder
                builder.title = "Готовимся к школе!"
                builder.buttonText = "Узнать подробнее"
                builder.titleLeftDays = 27
                Unit
            }
            19 -> {
                value as StaticBannerDiaryPatient
                Unit
            }
            20 -> {
                val it = value as StaticBannerDiaryPatient
                Unit
            }
            21 -> {
                val number = value as Int
                -number
            }
            22 -> {
                val offsetPx = value as Int
                -offsetPx
            }
            23 -> {
                value as ProfileNotificationUiModel
                Unit
            }
            24 -> {
                value as ProfileNotificationUiModel
                Unit
            }
            25 -> {
                // In Compose, setting testTagsAsResourceId to true exposes the test tags of this
                // node and its subtree as resource ids to UI automation tools.
                val receiver = value as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            26 -> {
                // True only when the avatar's type is CUSTOM, and false for every other avatar
                // type.
                val avatar = value as AvatarUiModel
                avatar.type == AvatarTypeUiModel.CUSTOM
            }
            27 -> {
                // Kind 27 gives the avatar's id. Kind 28 returns AVATAR as the content type for
                // every avatar, whatever its fields hold.
                val avatar = value as AvatarUiModel
                avatar.id
            }
            28 -> {
                val it = value as AvatarUiModel
                AvatarCardsContentType.AVATAR
            }
            else -> {
                value as SelectableDiseaseUiModel
                Unit
            }
        }
    }
}
