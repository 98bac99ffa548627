/*
 * Builds sample data for the drafts section: a drafts block header and a single chat draft with
 * fixed values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import java.time.ZonedDateTime
import ru.evlarex.dorretro.presentation.telemed.navigator.FakeNavigatorDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.dorretro.core.ui.model.UiState

object FakeDraftsDataProvider {

    val draftsBlock = BlockUiModel(
        title = "Черновики",
        description = "",
        type = BlockTypeUiModel.DRAFTS
    )

    /**
     * Each call returns a new draft with id 1, a specialty with id 1 and three symptoms with ids 0
     * to 2; both category fields take the first navigator sample category, or null if there is
     * none, and the timestamp is the moment of the call.
     */
    fun createFakeChatDraft(predict: UiState<*>) = ChatDraftUiModel(
        1,
        "Сломал волос",
        "",
        false,
        null,
        55,
        FakeNavigatorDataProvider.categories.firstOrNull(),
        FakeNavigatorDataProvider.categories.firstOrNull(),
        null,
        SpecialtyUiModel(
            1,
            "Терапевт",
            null
        ),
        false,
        false,
        null,
        null,
        "Хранится ещё 6 дней",
        ZonedDateTime.now(),
        listOf(
            SymptomatorSymptomUiModel(
                0,
                "Усталость",
                false,
                true
            ),
            SymptomatorSymptomUiModel(
                1,
                "Температура",
                false,
                true
            ),
            SymptomatorSymptomUiModel(
                2,
                "Подавленное настроение",
                false,
                true
            )
        )
    )
}
