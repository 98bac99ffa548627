/*
 * Pairs a local id with a file URI string.
 */
package ru.evlarex.domain.telemed.model

data class UploadProgressPayload(
    val localId: Int,
    val fileUri: String,
)
