/*
 * Models the rows of a search history list as a closed set. A row is either a header with a title
 * and action button text, or a history row wrapping one SearchRequestInfo. Each row compares by
 * its contents.
 */
package ru.evlarex.domain.search.model

sealed class SearchHistoryModel {

    class Header(
        val title: String,
        val actionBtnName: String
    ): SearchHistoryModel() {

        override fun toString(): String {
            return "Header(title=$title, actionBtnName=$actionBtnName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only this nested Header matches, so a header of another sealed model with the same
            // texts is not equal.
            if (other !is Header) return false

            if (title != other.title) return false
            if (actionBtnName != other.actionBtnName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + actionBtnName.hashCode()
            return result
        }
    }

    class History(
        val searchRequestInfo: SearchRequestInfo
    ): SearchHistoryModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is History) return false

            if (searchRequestInfo != other.searchRequestInfo) return false

            return true
        }

        /**
         * The hash is just the wrapped request's hash, which matches equals using only that field.
         */
        override fun hashCode(): Int {
            return searchRequestInfo.hashCode()
        }

        override fun toString(): String {
            return "History(searchRequestInfo=$searchRequestInfo)"
        }
    }

}
