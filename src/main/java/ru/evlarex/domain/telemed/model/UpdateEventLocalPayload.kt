/*
 * Pairs a local id with a nullable medDocFileUUID string.
 */
package ru.evlarex.domain.telemed.model

data class UpdateEventLocalPayload(
    val localId: Int,
    val medDocFileUUID: String?,
)
