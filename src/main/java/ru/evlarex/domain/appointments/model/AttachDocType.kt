package ru.evlarex.domain.appointments.model

/**
 * How a document was attached to an appointment; value is the "add_type" sent to analytics.
 */
enum class AttachDocType(val value: String) {
    GALLERY("gallery"),
    NEW_CHECK("new_check"),
    NEW_PHOTO("new_photo"),
    PDF("pdf"),
    PHOTO_CHECK("photo_check"),
}
