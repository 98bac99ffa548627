/*
 * Sort direction whose string form is its lowercase name, asc or desc.
 */
package ru.evlarex.data.net.common.model

internal enum class ApiSortDirection {
    ASC, DESC;

    override fun toString(): String {
        return name.lowercase()
    }
}
