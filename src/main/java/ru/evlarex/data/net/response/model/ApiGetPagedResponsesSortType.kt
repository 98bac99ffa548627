package ru.evlarex.data.net.response.model

/**
 * The order of a page of responses; value is what the sort query carries.
 */
enum class ApiGetPagedResponsesSortType(val value: String) {
    BY_DATE("date"),
    WITH_TEXT("with_text"),
}
