/*
 * Maps a lazy-list index to the selector's result for the item at that index; an index outside
 * items throws.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

internal class OnlineDoctorsSectionDoctorLazyRowLambdaLambdaInlinedItemsClosure11x10x1(
    private val selector: DoctorItemMapper,
    private val items: List<TelemedDoctorUiModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = selector(items[index])
}
