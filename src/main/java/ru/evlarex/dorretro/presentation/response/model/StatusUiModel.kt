/*
 * A status item for a response that carries the responseId, which defaults to zero, a doctor or
 * clinic id, a ResponseStatusResult and the response State.
 */
package ru.evlarex.dorretro.presentation.response.model

import ru.evlarex.domain.response.clinicordoctor.model.Response

internal data class StatusUiModel(
    val responseId: Int = 0,
    val doctorId: Int? = null,
    val clinicId: String? = null,
    val status: ResponseStatusResult? = null,
    val state: Response.State? = null,
) : ResponseUiModel
