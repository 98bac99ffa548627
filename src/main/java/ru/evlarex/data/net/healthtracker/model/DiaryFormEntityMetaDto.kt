/*
 * Holds the type-specific settings that an entity's meta object can carry, one data class per JSON
 * shape, with every field nullable and mutable.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing in these classes tells Gson which subtype to build, so deserializing into this interface
 * needs a registered adapter. InformerMetaDto and DescriptionMetaDto have identical JSON shapes.
 */
sealed interface DiaryFormEntityMetaDto {

   data class InformerMetaDto(
      @SerializedName("description") var description: String?,
   ) : DiaryFormEntityMetaDto

   data class SwitchMetaDto(
      @SerializedName("description") var description: String?,
      @SerializedName("states") var states: SwitchStatesDto?,
   ) : DiaryFormEntityMetaDto

   data class InputMetaDto(
      @SerializedName("placeholder") var placeholder: String?,
   ) : DiaryFormEntityMetaDto

   data class PainScaleMetaDto(
      @SerializedName("default_text") var defaultText: String?,
      @SerializedName("levels") var levels: List<DiaryFormEntityPainScaleLevelDto>?,
   ) : DiaryFormEntityMetaDto

   data class ColorScaleMetaDto(
      @SerializedName("default_text") var defaultText: String?,
      @SerializedName("levels") var levels: List<DiaryFormEntityColorScaleLevelDto>?,
   ) : DiaryFormEntityMetaDto

   data class DescriptionMetaDto(
      @SerializedName("description") var description: String?,
   ) : DiaryFormEntityMetaDto
}
