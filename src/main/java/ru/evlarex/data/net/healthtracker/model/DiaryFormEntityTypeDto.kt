/*
 * Maps the entity type strings sent in JSON to enum constants through each constant's
 * SerializedName.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a type string that appears nowhere here into null rather than failing, so any caller
 * must handle a null type.
 */
enum class DiaryFormEntityTypeDto {
   /**
    * Renaming a constant leaves JSON parsing unchanged, because only the annotation value must
    * match the incoming string.
    */
   @SerializedName("date") DATE,
   @SerializedName("time") TIME,
   @SerializedName("measurement_date") MEASUREMENT_DATE,
   @SerializedName("measurement_time") MEASUREMENT_TIME,
   @SerializedName("numeric_input") NUMERIC_INPUT,
   @SerializedName("text_comment") TEXT_COMMENT,
   @SerializedName("tags") TAGS,
   @SerializedName("toggle") TOGGLE,
   @SerializedName("text_description") TEXT_DESCRIPTION,
   @SerializedName("body_temperature") BODY_TEMPERATURE,
   @SerializedName("pain_scale") PAIN_SCALE,

   @SerializedName("color_scale") COLOR_SCALE,
   @SerializedName("hunger_satiety_scale") HUNGER_SATIETY_SCALE,

   @SerializedName("text_informer") TEXT_INFORMER,
   @SerializedName("file_upload") FILE_UPLOAD,
   @SerializedName("instruction") INSTRUCTION,
}
