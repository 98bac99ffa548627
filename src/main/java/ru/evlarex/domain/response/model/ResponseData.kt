/*
 * Pairs a Response with its Points; neither part may be null.
 */
package ru.evlarex.domain.response.model

import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.response.clinicordoctor.model.Response

data class ResponseData(
    val response: Response,
    val points: Points
)
