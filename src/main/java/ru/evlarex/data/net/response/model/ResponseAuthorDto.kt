/*
 * Gson model of a response's author and the mapping into the domain ResponseAuthor. Every field is
 * copied unchanged except isCurrentUser, which gets a default.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.response.clinicordoctor.model.ResponseAuthor

/**
 * The user who wrote a response.
 */
data class ResponseAuthorDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("likes_total") val likesTotal: Int?,
    @SerializedName("responses_total") val responseTotal: Int?,
    @SerializedName("scores_count") val scoresCount: Int?,
    @SerializedName("is_current_user") val isCurrentUser: Boolean?,
)

/**
 * A missing isCurrentUser becomes false, so an author counts as someone else unless the server
 * says otherwise. id, name, photo and the three counters stay nullable.
 */
fun ResponseAuthorDto.toAuthor(): ResponseAuthor =
    ResponseAuthor(
        id = id,
        name = name,
        photo = photo,
        likesTotal = likesTotal,
        responseTotal = responseTotal,
        scoresCount = scoresCount,
        isCurrentUser = isCurrentUser ?: false,
    )
