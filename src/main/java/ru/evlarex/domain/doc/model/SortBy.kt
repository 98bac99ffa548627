package ru.evlarex.domain.doc.model

/**
 * Sort key used by SortParams: by name or by date.
 */
enum class SortBy {
    NAME, DATE
}
