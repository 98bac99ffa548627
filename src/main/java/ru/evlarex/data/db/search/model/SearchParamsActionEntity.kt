package ru.evlarex.data.db.search.model

/**
 * value is the stored string of the action.
 */
enum class SearchParamsActionEntity(val value: String) {
    MAIN_SUBSCRIPTION_VIEW("main_subscription_view"),
    ;

    companion object
}
