/*
 * Kinds of comment author, stored in CommentResponder.type.
 */
package ru.evlarex.domain.response.clinicordoctor.model

enum class ResponderType {
    USER,
    DOCTOR,
    CLINIC
}
