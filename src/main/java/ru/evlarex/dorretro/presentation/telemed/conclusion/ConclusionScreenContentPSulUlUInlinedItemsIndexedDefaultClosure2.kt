/*
 * Maps a list index to the content type of the model at that index, so the list reuses row
 * compositions only between rows of the same kind. An index outside models throws
 * IndexOutOfBoundsException.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel

class ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure2(
    private val models: List<NewConclusionUiModel>,
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        val model = models[index]
        return when (model) {
            // InProgress is matched by equality and the others by type, so every Section shares
            // one content type whatever it contains.
            NewConclusionUiModel.InProgress -> ConclusionContentType.ConclusionInProgress

            is NewConclusionUiModel.Caution -> ConclusionContentType.ConclusionCaution

            is NewConclusionUiModel.Partner -> ConclusionContentType.ConclusionPartner

            is NewConclusionUiModel.Section -> ConclusionContentType.ConclusionSection
        }
    }
}
