/*
 * Describes one abandoned card as Gson reads it: its type, display texts and picture link, the
 * nested action it triggers, and a sign type.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SignTypeDto

/**
 * Each field stays null when the JSON omits it, so every one needs a null check before use.
 */
data class AbandonedCardDto(
    @SerializedName("type") val type: ApiAbandonedCardType?,
    @SerializedName("title") val title: String?,
    @SerializedName("entity_name") val entityName: String?,
    @SerializedName("entity_text") val entityText: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("picture_url") val pictureUrl: String?,
    @SerializedName("action") val action: AbandonedCardActionDto?,
    @SerializedName("sign_type") val signType: SignTypeDto?,
)
