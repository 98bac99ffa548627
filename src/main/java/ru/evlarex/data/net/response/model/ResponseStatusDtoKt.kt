/*
 * Maps each network status one-to-one onto the domain ResponseStatus constant of the same name.
 */
package ru.evlarex.data.net.response.model

import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus

internal fun ResponseStatusDto.toStatus(): ResponseStatus {
    // This when has no else branch, so adding a DTO constant breaks compilation until it is mapped
    // here.
    return when (this) {
        ResponseStatusDto.PROVED -> ResponseStatus.PROVED
        ResponseStatusDto.NO_RATE -> ResponseStatus.NO_RATE
        ResponseStatusDto.NO_RELEVATION -> ResponseStatus.NO_RELEVATION
        ResponseStatusDto.PENDING -> ResponseStatus.PENDING
        ResponseStatusDto.NONE -> ResponseStatus.NONE
    }
}
