/*
 * Describes one navigator category for Compose as a tree node. Children are held as a nested list,
 * and parentId may point back up. The converters in this package turn it to and from the domain
 * NavigatorCategoryData. @Immutable lets Compose treat equal instances as unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.Order
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Immutable
data class NavigatorCategoryUiModel(
    val id: Int,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val action: TelemedNavigatorAction,
    val parentId: Int?,
    val showPatientForm: Boolean,
    val showAnalysisReasonForm: Boolean,
    val hasSubject: Boolean,
    val children: List<NavigatorCategoryUiModel>,
    val sortPatientsBy: String?,
    val sortPatientsOrder: Order?,
    val disableAdult: Boolean,
    val hiddenSymptom: SymptomatorSuggestUiModel.Existing?,
)
