/*
 * Holds the screen's state: the symptom list, its split into pages, the ticked symptoms and two
 * unsaved UI values. The ticked symptoms and the pages are kept in the SavedStateHandle. Pages are
 * saved as symptom ids and rebuilt by looking up each id in relatedSymptoms, and ids that are no
 * longer present are dropped.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class RelatedSymptomsStateImpl(
    val relatedSymptoms: List<RelatedSymptom>,
    savedStateHandle: SavedStateHandle,
    val type: SymptomatorType
) : RelatedSymptomsState {
    /**
     * Starts false and is not saved, so it is false again after recreation.
     */
    val isSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    val pendingSymptom: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)
    /**
     * A snapshot list, so ticking or unticking a symptom recomposes its readers; it starts empty
     * when nothing was saved.
     */
    val checkedSymptoms: SnapshotStateList<RelatedSymptom> =
        savedStateHandle.saveable(key = KEY_CHECKED_SYMPTOMS, saver = defaultSaver()) {
            SnapshotStateList<RelatedSymptom>()
        }

    // Long symptom lists are split into pages of 15, shorter ones fit on a single page
    val symptomPages: List<List<RelatedSymptom>> =
        savedStateHandle.saveable(
            key = KEY_SYMPTOM_PAGES,
            saver = listSaver<List<List<RelatedSymptom>>, List<Any>>(
                save = { pages -> pages.map { page -> page.map(RelatedSymptom::id) } },
                restore = { savedPages ->
                    savedPages.map { ids ->
                        ids.mapNotNull { id -> relatedSymptoms.find { it.id == id } }
                    }
                },
            ),
        ) {
            // The split threshold is 20 but the chunk size is 15: 20 symptoms give one page of 20,
            // and 21 give pages of 15 and 6.
            if (relatedSymptoms.size > 20) {
                relatedSymptoms.chunked(15)
            } else {
                listOf(relatedSymptoms)
            }
        }

    /**
     * A linear lookup that uses the equals of RelatedSymptom.
     */
    fun isChecked(symptom: RelatedSymptom): Boolean =
        symptom in checkedSymptoms

    companion object {
        private const val KEY_CHECKED_SYMPTOMS = "checked_symptoms"
        private const val KEY_SYMPTOM_PAGES = "symptom_pages"
    }
}
