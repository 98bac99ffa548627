/*
 * Models a list of popular search links as a closed set. A row is either a header with a title and
 * a total count, or a link row wrapping one PopularLink. Both kinds compare by value.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.popular.model.PopularLink

sealed class SearchLinkModel {

    class Header(
        val title: String,
        val total: Int
    ): SearchLinkModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Header) return false

            if (title != other.title) return false
            if (total != other.total) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // The total is added raw, so a title hash h with total 3 gives 31*h + 3.
            result = 31 * result + total
            return result
        }

        override fun toString(): String {
            return "Header(title=$title, total=$total)"
        }
    }

    class Link(
        val link: PopularLink
    ): SearchLinkModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false

            // Delegates to PopularLink equality, so two Link rows match only when their links do.
            if (link != other.link) return false

            return true
        }

        override fun hashCode(): Int {
            return link.hashCode()
        }

        override fun toString(): String {
            return "Link(link=$link)"
        }
    }



}
