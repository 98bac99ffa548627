package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Suspend reason as sent by the server; every field is nullable because Gson may leave any of them
 * unset.
 */
public data class ExtendedSubscriptionSuspendReasonDto(

    /** ID причины остановки подписки. */
    @SerializedName(value = "id")
    public var id: Int? = null,

    /** Текст причины остановки подписки. */
    @SerializedName(value = "text")
    public var text: String? = null,

    /** Флаг наличия комментария. */
    @SerializedName(value = "has_comment")
    public var hasComment: Boolean? = null,

    /** Подсказка для поля комментария. */
    @SerializedName(value = "comment_placeholder")
    public var commentPlaceholder: String? = null,
)
