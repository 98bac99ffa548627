/*
 * Bundles a symptomator profile's id and type with the ordered rows used to display it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.SymptomatorType

@Immutable
data class SymptomatorProfileDetailUiModel(
    val id: Int,
    val models: List<SymptomatorDetailUiModel>,
    val type: SymptomatorType,
)
