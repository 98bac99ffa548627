/*
 * Carries an exported file's URL and its size in bytes.
 */
package ru.evlarex.domain.healthtracker.model

data class ExportRecordsResponse(
    val fileUrl: String,
    val fileSizeBytes: Long
)
