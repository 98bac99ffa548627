/*
 * Closed set of per-entity metadata shapes, so a when over DiaryFormEntityMeta can be exhaustive.
 * Both scale variants pair default text with a list of levels; the others hold one text, and
 * switches also carry their states.
 */
package ru.evlarex.domain.healthtracker.model

sealed interface DiaryFormEntityMeta {
  data class InformerMeta(
    val description: String
  ) : DiaryFormEntityMeta

  data class DescriptionMeta(
    val description: String
  ) : DiaryFormEntityMeta

  data class InputMeta(
    val placeholder: String
  ) : DiaryFormEntityMeta

  data class PainScaleMeta(
    val defaultText: String,
    val levels: List<DiaryFormEntityPainScaleLevel>
  ) : DiaryFormEntityMeta

  data class ColorScaleMeta(
    val defaultText: String,
    val levels: List<DiaryFormEntityColorScaleLevel>
  ) : DiaryFormEntityMeta

  data class SwitchMeta(
    val description: String,
    val states: SwitchStates
  ) : DiaryFormEntityMeta
}
