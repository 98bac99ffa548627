/*
 * Page of responses whose metadata is RatingDetails, returned by the nested-responses data source
 * call.
 */
package ru.evlarex.domain.response.clinicordoctor.model

import ru.evlarex.domain.response.RatingDetails

class PagedResponses(
    items: List<Response>,
    total: Int?,
    nextPage: Int?,
    meta: RatingDetails?
) : PagedResponse<Response, RatingDetails>(items, total, nextPage, meta)
