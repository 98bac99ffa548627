/*
 * Bundles a profile id, a file and its media type into one upload payload.
 */
package ru.evlarex.domain.telemed.model

import java.io.File

data class SymptomatorUploadFilePayload(
  val profileId: Int,
  val file: File,
  val mediaType: String
)
