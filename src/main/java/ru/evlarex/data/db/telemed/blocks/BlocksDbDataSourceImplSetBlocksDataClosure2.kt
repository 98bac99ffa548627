/*
 * Saves a freshly received blocks response for one page type. When invoked, it clears that page
 * type's stored blocks, inserts one BlockEntity per response block with its type mapped to the
 * matching BlockTypeEntity, and then writes the response's personalization analytics as one row.
 * Both writes are tagged with pageType.value, which links the rows to their page.
 */
package ru.evlarex.data.db.telemed.blocks

import ru.evlarex.data.db.telemed.blocks.model.BlockEntity
import ru.evlarex.data.db.telemed.blocks.model.BlockTypeEntity
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity
import ru.evlarex.domain.telemed.model.BlockType
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PageType

/**
 * Keeps the DAO owner, the response and the page type, but reads none of them until invoke runs,
 * so the values written are the ones present at that moment.
 */
internal class BlocksDbDataSourceImplSetBlocksDataClosure2(
    private val impl: BlocksDbDataSourceImpl,
    private val response: BlocksResponse,
    private val pageType: PageType,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Replace the stored blocks of this page type with the fresh ones
        impl.database.blocksDao().apply {
            // Deletion must come first: the new rows carry the same page type value, so deleting
            // after the insert would wipe them too, and skipping it would leave old blocks next to
            // the new ones.
            deleteByPageType(pageType.value)
            // Each response block becomes exactly one entity, in list order, with its title and
            // description copied and pageType.value as its page type. An empty blocksList still
            // clears the page's blocks and passes an empty list to insertBlocks.
            insertBlocks(ArrayList(response.blocksList.map { element ->
                BlockEntity(
                    id = 0,
                    title = element.title,
                    description = element.description,
                    type = when (element.type) {
                        // The when is used as a value with no else branch, so it must name every
                        // BlockType. Adding a constant to BlockType stops this from compiling
                        // until a BlockTypeEntity is mapped for it here. Each case maps to the
                        // entity constant of the same name, e.g. FAQ to FAQ.
                        BlockType.HEADER -> BlockTypeEntity.HEADER
                        BlockType.PAYWALL_HEADER -> BlockTypeEntity.PAYWALL_HEADER
                        BlockType.PAYWALL -> BlockTypeEntity.PAYWALL
                        BlockType.ABOUT_SUBSCRIPTION -> BlockTypeEntity.ABOUT_SUBSCRIPTION
                        BlockType.PARTNERS -> BlockTypeEntity.PARTNERS
                        BlockType.EXAMPLE_QUESTIONS -> BlockTypeEntity.EXAMPLE_QUESTIONS
                        BlockType.ABOUT_DOCTORS -> BlockTypeEntity.ABOUT_DOCTORS
                        BlockType.ABOUT_VETS -> BlockTypeEntity.ABOUT_VETS
                        BlockType.CONSULTATION_FLOW -> BlockTypeEntity.CONSULTATION_FLOW
                        BlockType.REVIEWS -> BlockTypeEntity.REVIEWS
                        BlockType.DOCTORS -> BlockTypeEntity.DOCTORS
                        BlockType.FAQ -> BlockTypeEntity.FAQ
                        BlockType.SUBSCRIPTION_COINS -> BlockTypeEntity.SUBSCRIPTION_COINS
                        BlockType.CONTACTS -> BlockTypeEntity.CONTACTS
                        BlockType.SUBSCRIPTION_STATUS -> BlockTypeEntity.SUBSCRIPTION_STATUS
                        BlockType.FIRST_CONSULTATION -> BlockTypeEntity.FIRST_CONSULTATION
                        BlockType.ACTIVE_CONSULTATION -> BlockTypeEntity.ACTIVE_CONSULTATION
                        BlockType.CONSULTATIONS_HISTORY -> BlockTypeEntity.CONSULTATIONS_HISTORY
                        BlockType.STATIC_LONGER -> BlockTypeEntity.STATIC_LONGER
                        BlockType.STATIC_BANNER -> BlockTypeEntity.STATIC_BANNER
                        BlockType.RENEW_ENABLE -> BlockTypeEntity.RENEW_ENABLE
                        BlockType.CONSULTATIONS_STATISTICS -> BlockTypeEntity.CONSULTATIONS_STATISTICS
                        BlockType.REFERRAL_BANNER -> BlockTypeEntity.REFERRAL_BANNER
                        BlockType.CERTIFICATE -> BlockTypeEntity.CERTIFICATE
                        BlockType.EMAIL_CONCLUSION -> BlockTypeEntity.EMAIL_CONCLUSION
                        BlockType.BANNER_TIMER -> BlockTypeEntity.BANNER_TIMER
                        BlockType.MINI_REVIEWS -> BlockTypeEntity.MINI_REVIEWS
                        BlockType.POINTS_SLIDER -> BlockTypeEntity.POINTS_SLIDER
                        BlockType.SHORT_LIST -> BlockTypeEntity.SHORT_LIST
                        BlockType.NUMBERS_LIST -> BlockTypeEntity.NUMBERS_LIST
                        BlockType.PICTURES_LIST -> BlockTypeEntity.PICTURES_LIST
                        BlockType.PICTURES_TILE -> BlockTypeEntity.PICTURES_TILE
                        BlockType.PATIENTS_PROFILES_DIARIES -> BlockTypeEntity.PATIENTS_PROFILES_DIARIES
                        BlockType.PAYWALL_MINI_REVIEWS -> BlockTypeEntity.PAYWALL_MINI_REVIEWS
                        BlockType.PAYWALL_POINTS_SLIDER -> BlockTypeEntity.PAYWALL_POINTS_SLIDER
                        BlockType.PAYWALL_SHORT_LIST -> BlockTypeEntity.PAYWALL_SHORT_LIST
                        BlockType.PAYWALL_NUMBERS_LIST -> BlockTypeEntity.PAYWALL_NUMBERS_LIST
                        BlockType.DRAFTS -> BlockTypeEntity.DRAFTS
                        BlockType.PAYWALL_ACHIEVE -> BlockTypeEntity.PAYWALL_ACHIEVE
                        BlockType.PROMOCODE_TEXT -> BlockTypeEntity.PROMOCODE_TEXT
                        BlockType.BANNER_NEW_SUBSCRIBERS -> BlockTypeEntity.BANNER_NEW_SUBSCRIBERS
                        BlockType.BANNER_ABOUT_SLOWING -> BlockTypeEntity.BANNER_ABOUT_SLOWING
                        BlockType.BANNER_HEALTH_TRACKER -> BlockTypeEntity.BANNER_HEALTH_TRACKER
                        BlockType.SUBSCRIPTION_LIMITS -> BlockTypeEntity.SUBSCRIPTION_LIMITS
                    },
                    pageType = pageType.value
                )
            }))
        }
        // This runs only after both block calls return, so an exception there skips this write.
        // The DAO inserts with REPLACE, so a row that clashes with an existing one on a unique key
        // overwrites it instead of failing.
        impl.database.personalizationAnalyticDataDao().apply {
            // Fields are copied one to one. payWallHeaderType is the only one reduced to its value
            // string, and a null header type stays null and is stored as SQL NULL.
            insert(
                PersonalizationAnalyticsEntity(
                    pageType = pageType.value,
                    withPersonalization = response.personalizationAnalyticData.withPersonalization,
                    specialityName = response.personalizationAnalyticData.specialityName,
                    specialityId = response.personalizationAnalyticData.specialityId,
                    segmentName = response.personalizationAnalyticData.segmentName,
                    segmentId = response.personalizationAnalyticData.segmentId,
                    payWallHeaderType = response.personalizationAnalyticData.payWallHeaderType?.value,
                    analyticName = response.personalizationAnalyticData.analyticName
                )
            )
        }
    }
}
