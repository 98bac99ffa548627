package ru.evlarex.domain.doc.model

/**
 * Sort direction used by SortParams: ascending or descending.
 */
enum class SortOrder {
    ASC, DESC
}
