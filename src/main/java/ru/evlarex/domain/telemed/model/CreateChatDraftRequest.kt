/*
 * Request for creating a chat draft; every property is nullable.
 */
package ru.evlarex.domain.telemed.model

class CreateChatDraftRequest(
    val patientId: Int?,
    val navigatorId: Int?,
    val message: String?,
    val link: String?,
    val clinicId: Int?
) {
     /**
      * Secondary constructor that needs a non-null patientId and always passes null for clinicId.
      */
     constructor (
         patientId: Int,
         navigatorId: Int?,
         message: String? = null,
         link: String? = null
     ) : this (patientId, navigatorId, message, link, null)
}
