/*
 * Response query filters; the LinkedHashSet keeps id order without duplicates, and sort must be
 * passed.
 */
package ru.evlarex.domain.response.clinicordoctor.model

import java.util.LinkedHashSet

data class GetPagedResponsesParams(
    val clinicId: Int? = null,
    val doctorId: Int? = null,
    val filters: LinkedHashSet<Int>? = null,
    val sort: GetPagedResponsesSortType?
)
