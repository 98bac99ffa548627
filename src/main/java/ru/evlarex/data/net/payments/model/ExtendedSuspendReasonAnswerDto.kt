/*
 * One chosen suspend reason with an optional comment, sent as id and comment.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

public data class ExtendedSuspendReasonAnswerDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("comment")
    private val comment: String?,
)
