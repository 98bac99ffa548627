/*
 * Stored snapshot of one picked search result: display texts, picture, chips, nested params,
 * source, section and a start-flow string.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverters

@TypeConverters
data class SearchResultEntity(
    val title: String,
    val highlight: String,
    val params: SearchParamsEntity,
    val picture: String,
    val chips: List<String>,
    val sourceType: SourceTypeEntity?,
    val section: SearchSectionTypeEntity,
    val isDeferredLinkInstall: Boolean,
    val serviceName: String?,
    val startFlow: String?,
)
