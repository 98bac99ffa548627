/*
 * Request body for the push status endpoint. Each SerializedName sets the snake_case JSON key, so
 * renaming a Kotlin property leaves the JSON unchanged, while editing an annotation changes what
 * the server receives.
 */
package ru.evlarex.data.net.pushes.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only token and status are non-null. channelId is the one property whose key differs by more than
 * casing: it maps to android_channel_id.
 */
data class SendPushStatusDataDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("es_interaction_id")
    val esInteractionId: String?,
    @SerializedName("mindbox_unique_key")
    val mindboxUniqueKey: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("android_channel_id")
    val channelId: String?,
    @SerializedName("message_type")
    val messageType: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("recipients_segment")
    val recipientsSegment: String?,
    @SerializedName("content_segment")
    val contentSegment: String?,
    @SerializedName("main_screen")
    val mainScreen: String?,
    @SerializedName("tap_opened_screen")
    val tapOpenedScreen: String?,
) : Serializable
