/*
 * Keeps the phone mask sheet's state in Compose snapshot state, so composables that read it
 * recompose when it changes. The list of rows is derived from masks and is rebuilt only when masks
 * is replaced.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * The sheet's state in snapshot state; the view model writes [masks] and [visible], the search
 * field the query.
 */
@Stable
class ChangePhoneMaskUiStateImpl : ChangePhoneMaskUiState {

    /**
     * Only updateQuery and clearQuery can write the query.
     */
    override var query: String by mutableStateOf("")
        private set

    override var masks: Map<Char?, List<PhoneMask>> by mutableStateOf(emptyMap())

    override var visible: Boolean by mutableStateOf(false)

    /**
     * Each group becomes a title row and then its masks, following the map's iteration order. For
     * example {null: [a, b], 'K': [c]} gives Section(null), Listed([a, b]), Section("K"),
     * Listed([c]).
     */
    override val list: List<ChangePhoneMaskCallback> by derivedStateOf {
        masks.flatMap { (letter, items) ->
            listOf(
                ChangePhoneMaskCallback.Section(letter?.toString()),
                ChangePhoneMaskCallback.Listed(items),
            )
        }
    }

    override fun updateQuery(query: String) {
        this.query = query
    }

    override fun clearQuery() {
        query = ""
    }
}
