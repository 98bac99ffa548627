/*
 * Filter for the response search; both ids default to null.
 */
package ru.evlarex.domain.userfeedback

class SearchUserResponseUseCaseParam(
    val clinicId: Int? = null,
    val doctorId: Int? = null,
)
