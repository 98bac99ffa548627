package ru.evlarex.domain.session.model

import androidx.room.ColumnInfo

/**
 * A change to the stored session: whether the placement must still be asked for. [id] is the id of
 * the stored session row that the change applies to.
 */
data class UpdateSessionPayload(
    @ColumnInfo(name = "should_request_placement") val requestPlacement: Boolean,
    val id: Long = 0L,
)
