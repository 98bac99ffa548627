/*
 * Bundles a local file to upload with its media type string.
 */
package ru.evlarex.domain.healthtracker.model

import java.io.File

data class HTUploadFilePayload(
    val file: File,
    val mediaType: String
)
