/*
 * Reads and writes cached page blocks through Room. getBlocks watches the DAO query for one page
 * type's value. It turns each emitted row into a domain BlocksResponse, translating each stored
 * block type to the domain enum constant of the same name and copying the personalization
 * analytics fields. setBlocksData passes the response and page type to a closure that runs inside
 * a database transaction. Reads and writes share no state beyond the database.
 */
package ru.evlarex.data.db.telemed.blocks

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.AppDatabase
import ru.evlarex.data.db.telemed.blocks.model.BlockTypeEntity
import ru.evlarex.domain.telemed.BlocksDbDataSource
import ru.evlarex.domain.telemed.model.Block
import ru.evlarex.domain.telemed.model.BlockType.*
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PayWallHeaderType
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

/**
 * The database is the only state. Every read goes through its blocksDao, and in setBlocksData the
 * database is passed to the transaction closure together with this instance.
 */
class BlocksDbDataSourceImpl(
    internal val database: AppDatabase,
) : BlocksDbDataSource {

    /**
     * Emits null, not an empty response, in three cases: there is no row for the page, the blocks
     * list is null or empty, or the personalization data is missing. So a row with blocks but a
     * null personalizationAnalyticData still yields null.
     */
    override fun getBlocks(
        pageType: PageType,
    ): Flow<BlocksResponse?> = database.blocksDao()
        .getBlocksByPageType(pageType.value)
        .map {
            // The nested lambdas shadow it; the outer it is the stored row, read again inside for
            // its personalization data. payWallHeaderType is matched against PayWallHeaderType
            // entries by their value. A null stored value, or one with no matching entry, becomes
            // a null header type rather than an error.
            it?.blocksList
                ?.takeIf { it.isNotEmpty() }
                ?.let { blocks ->
                    it.personalizationAnalyticData?.let { personalizationAnalyticData ->
                        BlocksResponse(
                            blocksList = blocks.mapNotNull { block ->
                                Block(
                                    title = block.title,
                                    description = block.description,
                                    type = when (block.type) {
                                        // Each entity constant maps to the domain constant of the
                                        // same name. The when has no else branch, so adding an
                                        // entity constant requires a matching branch here for it
                                        // to compile.
                                        BlockTypeEntity.HEADER -> HEADER
                                        BlockTypeEntity.PAYWALL_HEADER -> PAYWALL_HEADER
                                        BlockTypeEntity.PAYWALL -> PAYWALL
                                        BlockTypeEntity.ABOUT_SUBSCRIPTION -> ABOUT_SUBSCRIPTION
                                        BlockTypeEntity.PARTNERS -> PARTNERS
                                        BlockTypeEntity.EXAMPLE_QUESTIONS -> EXAMPLE_QUESTIONS
                                        BlockTypeEntity.ABOUT_DOCTORS -> ABOUT_DOCTORS
                                        BlockTypeEntity.ABOUT_VETS -> ABOUT_VETS
                                        BlockTypeEntity.CONSULTATION_FLOW -> CONSULTATION_FLOW
                                        BlockTypeEntity.REVIEWS -> REVIEWS
                                        BlockTypeEntity.DOCTORS -> DOCTORS
                                        BlockTypeEntity.FAQ -> FAQ
                                        BlockTypeEntity.SUBSCRIPTION_COINS -> SUBSCRIPTION_COINS
                                        BlockTypeEntity.CONTACTS -> CONTACTS
                                        BlockTypeEntity.SUBSCRIPTION_STATUS -> SUBSCRIPTION_STATUS
                                        BlockTypeEntity.FIRST_CONSULTATION -> FIRST_CONSULTATION
                                        BlockTypeEntity.ACTIVE_CONSULTATION -> ACTIVE_CONSULTATION
                                        BlockTypeEntity.CONSULTATIONS_HISTORY -> CONSULTATIONS_HISTORY
                                        BlockTypeEntity.STATIC_LONGER -> STATIC_LONGER
                                        BlockTypeEntity.STATIC_BANNER -> STATIC_BANNER
                                        BlockTypeEntity.RENEW_ENABLE -> RENEW_ENABLE
                                        BlockTypeEntity.CONSULTATIONS_STATISTICS -> CONSULTATIONS_STATISTICS
                                        BlockTypeEntity.REFERRAL_BANNER -> REFERRAL_BANNER
                                        BlockTypeEntity.CERTIFICATE -> CERTIFICATE
                                        BlockTypeEntity.EMAIL_CONCLUSION -> EMAIL_CONCLUSION
                                        BlockTypeEntity.BANNER_TIMER -> BANNER_TIMER
                                        BlockTypeEntity.MINI_REVIEWS -> MINI_REVIEWS
                                        BlockTypeEntity.POINTS_SLIDER -> POINTS_SLIDER
                                        BlockTypeEntity.SHORT_LIST -> SHORT_LIST
                                        BlockTypeEntity.NUMBERS_LIST -> NUMBERS_LIST
                                        BlockTypeEntity.PICTURES_LIST -> PICTURES_LIST
                                        BlockTypeEntity.PICTURES_TILE -> PICTURES_TILE
                                        BlockTypeEntity.PATIENTS_PROFILES_DIARIES -> PATIENTS_PROFILES_DIARIES
                                        BlockTypeEntity.PAYWALL_MINI_REVIEWS -> PAYWALL_MINI_REVIEWS
                                        BlockTypeEntity.PAYWALL_POINTS_SLIDER -> PAYWALL_POINTS_SLIDER
                                        BlockTypeEntity.PAYWALL_SHORT_LIST -> PAYWALL_SHORT_LIST
                                        BlockTypeEntity.PAYWALL_NUMBERS_LIST -> PAYWALL_NUMBERS_LIST
                                        BlockTypeEntity.DRAFTS -> DRAFTS
                                        BlockTypeEntity.PAYWALL_ACHIEVE -> PAYWALL_ACHIEVE
                                        BlockTypeEntity.PROMOCODE_TEXT -> PROMOCODE_TEXT
                                        BlockTypeEntity.BANNER_NEW_SUBSCRIBERS -> BANNER_NEW_SUBSCRIBERS
                                        BlockTypeEntity.BANNER_ABOUT_SLOWING -> BANNER_ABOUT_SLOWING
                                        BlockTypeEntity.BANNER_HEALTH_TRACKER -> BANNER_HEALTH_TRACKER
                                        BlockTypeEntity.SUBSCRIPTION_LIMITS -> SUBSCRIPTION_LIMITS
                                        // A block with a null type makes the when yield null, and
                                        // the elvis then returns null from mapNotNull, so that
                                        // block is dropped. For example, three stored blocks with
                                        // one null type give a list of two. If every type is null,
                                        // the list is empty but a response is still emitted.
                                        null -> null
                                    } ?: return@mapNotNull null,
                                )
                            },
                            personalizationAnalyticData = PersonalizationAnalyticData(
                                withPersonalization = personalizationAnalyticData.withPersonalization,
                                specialityName = personalizationAnalyticData.specialityName,
                                specialityId = personalizationAnalyticData.specialityId,
                                segmentName = personalizationAnalyticData.segmentName,
                                segmentId = personalizationAnalyticData.segmentId,
                                payWallHeaderType = personalizationAnalyticData.payWallHeaderType?.let { payWallHeaderType ->
                                    PayWallHeaderType.entries.find { payWallHeaderType == it.value }
                                },
                                analyticName = personalizationAnalyticData.analyticName,
                            )
                        )
                    }
                }
        }

    /**
     * Suspends until the transaction finishes. withTransaction commits the closure's writes
     * together or rolls them all back if it throws, so a failed write leaves the previously stored
     * data in place.
     */
    override suspend fun setBlocksData(
        pageType: PageType,
        response: BlocksResponse,
    ) {
        // Any exception from the closure is rethrown to the caller after the rollback.
        database.withTransaction(BlocksDbDataSourceImplSetBlocksDataClosure2(this, response, pageType))
    }
}
