package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.runtime.Stable
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * What the phone mask sheet shows: the search text, the found masks in groups and whether a search
 * is running.
 */
@Stable
interface ChangePhoneMaskUiState {

    /** The search text as typed. */
    val query: String

    /**
     * The found masks by group: the popular masks under null (shown first for an empty query), the
     * others under the upper-case first letter of their name, in the order they were found.
     */
    val masks: Map<Char?, List<PhoneMask>>

    /** True while a search runs. */
    val visible: Boolean

    /** The rows of the list: each group as a section title followed by its masks. */
    val list: List<ChangePhoneMaskCallback>

    fun updateQuery(query: String)

    fun clearQuery()
}
