/*
 * Lists the field kinds for name parts, birthday, phone and email, plus UNKNOWN.
 */
package ru.evlarex.domain.appointments.model

enum class FieldType {
    UNKNOWN,
    NAME,
    SURNAME,
    FATHER_NAME,
    BIRTHDAY,
    PHONE,
    EMAIL,
    FULLNAME;

    companion object
}
