/*
 * Stored sort orders, each carrying the string key its converter matches.
 */
package ru.evlarex.data.db.search.model

enum class SortOptionsEntity(val value: String) {
    CLOSEST("closest"),
    BY_RATING("by_rating"),
    BY_PRICE("by_price"),
    BY_DISTANCE("by_distance"),
    BY_RESPONSE("by_response");

    companion object
}
