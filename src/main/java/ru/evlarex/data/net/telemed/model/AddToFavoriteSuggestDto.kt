/*
 * Gson model pairing a doctor with a nullable flag for suggesting favourites.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AddToFavoriteSuggestDto(
  @SerializedName("doctor") val doctor: TelemedDoctorDto?,
  @SerializedName("suggest_adding_to_favourites") val suggestAddingToFavourites: Boolean?
)
