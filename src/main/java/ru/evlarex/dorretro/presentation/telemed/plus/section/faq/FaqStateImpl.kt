/*
 * FaqState backed by a snapshot list. faqs is the same list object as mutableFaqs, so entries
 * added to mutableFaqs are the ones the section draws. Visibility is derived from the list being
 * non-empty, and every FaqSectionListener call is forwarded to the supplied listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.faq

import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.FaqSectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

@Stable
class FaqStateImpl(private val listener: DorretroPlusUiListener) :
    FaqState,
    FaqSectionListener by listener {

    val mutableFaqs: SnapshotStateList<FaqUiModel> = mutableStateListOf()

    override val faqs: SnapshotStateList<FaqUiModel> = mutableFaqs

    /**
     * derivedStateOf makes readers of isVisible recompose only when emptiness changes, such as
     * going from 0 entries to 1, and not when the count goes from 1 to 2.
     */
    private val visibleState: State<Boolean> = derivedStateOf {
        faqs.isNotEmpty()
    }

    override val isVisible: Boolean by visibleState
}
