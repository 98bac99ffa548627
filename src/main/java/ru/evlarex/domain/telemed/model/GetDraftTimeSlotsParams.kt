/*
 * Request parameters for draft time slots; operatorId is optional and may be null.
 */
package ru.evlarex.domain.telemed.model

data class GetDraftTimeSlotsParams(
    val draftId: Int,
    val operatorId: Int?
)
