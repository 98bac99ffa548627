/*
 * Base for a page of R items with an optional total, next page number and D metadata.
 */
package ru.evlarex.domain.response.clinicordoctor.model

abstract class PagedResponse<R, D>(
    val items: List<R>,
    val total: Int?,
    val nextPage: Int?,
    val meta: D?
)
