/*
 * Maps a domain search suggestion to the UI's Existing suggest model, copying each field
 * one-to-one except that the domain displayName becomes alias.
 */
package ru.dorretro.feature.telemed.symptomator.search.model

import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

internal fun SymptomatorSearchSuggest.toExistingUiModel(): SymptomatorSuggestUiModel.Existing =
    SymptomatorSuggestUiModel.Existing(
        id = id,
        name = name,
        isDefault = isDefault,
        searchSynonym = searchSynonym,
        isEmergency = isEmergency,
        label = label,
        alias = displayName,
    )
