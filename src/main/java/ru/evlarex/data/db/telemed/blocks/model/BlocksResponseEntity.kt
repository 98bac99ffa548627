/*
 * Room query result that pairs a page's personalization row with all blocks whose pageType equals
 * that row's pageType.
 */
package ru.evlarex.data.db.telemed.blocks.model

import androidx.room.Embedded
import androidx.room.Relation

data class BlocksResponseEntity(
    @Embedded val personalizationAnalyticData: PersonalizationAnalyticsEntity?,
    @Relation(
        parentColumn = "pageType",
        entityColumn = "pageType"
    )
    val blocksList: List<BlockEntity>?
)
