/*
 * Maps sort orders one-to-one between the stored enum and the domain enum in both directions. Both
 * when expressions are exhaustive with no else branch. A constant added to either enum therefore
 * breaks compilation until the mapping from that enum covers it.
 */
package ru.evlarex.data.db.search.model

import ru.evlarex.domain.search.model.SortOptions

internal fun SortOptionsEntity.toSortOptions(): SortOptions {
    val result = when (this) {
        SortOptionsEntity.CLOSEST -> SortOptions.CLOSEST
        SortOptionsEntity.BY_RATING -> SortOptions.BY_RATING
        SortOptionsEntity.BY_PRICE -> SortOptions.BY_PRICE
        SortOptionsEntity.BY_DISTANCE -> SortOptions.BY_DISTANCE
        SortOptionsEntity.BY_RESPONSE -> SortOptions.BY_RESPONSE
    }
    return result
}

internal fun SortOptions.toSortOptionsEntity(): SortOptionsEntity {
    return when (this) {
        SortOptions.CLOSEST -> SortOptionsEntity.CLOSEST
        SortOptions.BY_RATING -> SortOptionsEntity.BY_RATING
        SortOptions.BY_PRICE -> SortOptionsEntity.BY_PRICE
        SortOptions.BY_DISTANCE -> SortOptionsEntity.BY_DISTANCE
        SortOptions.BY_RESPONSE -> SortOptionsEntity.BY_RESPONSE
    }
}
