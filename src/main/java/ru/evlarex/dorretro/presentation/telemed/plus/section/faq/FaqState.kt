/*
 * Contract the FAQ section renders from: a visibility flag, the observable list of entries, and
 * the FaqSectionListener callbacks it inherits.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.faq

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.FaqSectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

@Stable
interface FaqState : FaqSectionListener {
    val isVisible: Boolean

    val faqs: SnapshotStateList<FaqUiModel>
}
