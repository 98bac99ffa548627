/*
 * Describes a stored file by its id, content type and URL.
 */
package ru.evlarex.domain.healthtracker.model

data class HealthTrackerFile(
    val id: Int,
    val contentType: String,
    val url: String
)
