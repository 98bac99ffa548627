/*
 * Decides whether a shared link meets a condition by passing its two totals to the condition's
 * matcher, with a missing total counted as zero.
 */
package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.common.model.Condition
import ru.evlarex.domain.paging.CollectionSharedLink

fun checkSharedLinkCondition(
    condition: Condition?,
    collectionSharedLink: CollectionSharedLink?,
): Boolean {
    if (collectionSharedLink == null) return false

    val map = mapOf(
        "total_near_premium" to (collectionSharedLink.totalNearPremium ?: 0),
        "total_far_good_rating" to (collectionSharedLink.totalFarGoodRating ?: 0),
    )

    // A null condition yields false, so a missing condition or a missing link both give false.
    return condition?.matches(map) ?: false
}
