/*
 * Stored result source, doctors or clinics, keyed by a lowercase string.
 */
package ru.evlarex.data.db.search.model

enum class SourceTypeEntity(
    val value: String,
) {
    DOCTORS("doctors"),
    CLINICS("clinics");

    companion object
}
