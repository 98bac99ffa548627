/*
 * Medical document file kinds; toString returns value, so interpolating an entry yields e.g.
 * gallery_foto, not GALLERY_FOTO.
 */
package ru.evlarex.domain.analytics.models.events

enum class MedDocsFileType(val value: String) {
    GALLERY_FOTO("gallery_foto"),
    NEW_FOTO("new_foto"),
    FOTO("foto"),
    EMAIL("email"),
    FOLDER("folder"),
    PDF("pdf");

    override fun toString(): String {
        return this.value
    }
}
