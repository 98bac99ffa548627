/*
 * Maps the upload rules DTO to its domain model.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

internal fun UploadSymptomatorFileRulesDto.toUploadSymptomatorFileRules(): UploadSymptomatorFileRules {
  // A missing title or text becomes an empty string, while a null limitBytes stays null.
  return UploadSymptomatorFileRules(
    title = title.orEmpty(),
    text = text.orEmpty(),
    limitBytes = limitBytes
  )
}
