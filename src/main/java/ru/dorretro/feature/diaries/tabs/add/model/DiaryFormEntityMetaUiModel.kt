/*
 * Holds the extra data that a form entity can carry for its type. The interface is sealed, so an
 * exhaustive when-expression over it must handle all six variants.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface DiaryFormEntityMetaUiModel {
    @Immutable
    data class InputMeta(
        val placeholder: String
    ) : DiaryFormEntityMetaUiModel
    
    @Immutable
    data class InformerMeta(
        val description: String
    ) : DiaryFormEntityMetaUiModel
    
    @Immutable
    data class DescriptionMeta(
        val description: String
    ) : DiaryFormEntityMetaUiModel
    
    /**
     * Switch entities carry a description plus the model of their states.
     */
    @Immutable
    data class SwitchMeta(
        val description: String,
        val states: SwitchStatesUiModel
    ) : DiaryFormEntityMetaUiModel
    
    /**
     * Both scale variants pair a default text with a list of levels. They differ only in that
     * colour levels also carry an optional colour.
     */
    @Immutable
    data class PainScaleMeta(
        val defaultText: String,
        val levels: List<DiaryFormEntityPainScaleLevelUiModel>
    ) : DiaryFormEntityMetaUiModel
    
    @Immutable
    data class ColorScaleMeta(
        val defaultText: String,
        val levels: List<DiaryFormEntityColorScaleLevelUiModel>
    ) : DiaryFormEntityMetaUiModel
}
