/*
 * Names one file, by its string id, to delete from a profile.
 */
package ru.evlarex.domain.telemed.model

data class DeleteSymptomatorFilePayload(
    val profileId: Int,
    val fileId: String
)
