/*
 * Five file source kinds, each with its snake_case string value.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsFileSourceType(val value: String) {
    GALLERY("gallery"),
    NEW_PHOTO("new_photo"),
    FILES("files"),
    MY_DOCS("my_docs"),
    RECENT("recent")
}
