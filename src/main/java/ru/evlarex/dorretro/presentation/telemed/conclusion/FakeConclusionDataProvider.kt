/*
 * Builds fixed sample data for the conclusion screen. A single companion function returns one
 * NewConclusionUiModel.Section with a stub image, a hard-coded Russian title and text, no cashback
 * and a diaries button whose action is SELECT_DIARIES. The flag picks between two sections: one
 * with three sample services and a sources-count string resource, and one with no services and
 * empty sources text. serviceLayoutType is passed through unchanged in both cases.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Stable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionSectionBtnActionUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionSectionBtnUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceLayoutType
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.ui.model.UiText

/**
 * Carries no instance state; all behaviour lives in the companion.
 */
@Stable
class FakeConclusionDataProvider {
    companion object {
        // Builds a sample section; services and the sources counter are only filled for multi-choice sections
        @JvmStatic
        fun createSection(isMultiChoose: Boolean, serviceLayoutType: ConclusionServiceLayoutType) = NewConclusionUiModel.Section(
            imgId = R.drawable.img_stub_placeholder,
            title = UiText.Text("План обследования"),
            text = UiText.Text(
                "- Анализы крови выполняются натощак (8-часовой голод)\n" +
                    "- Также рекомендуется экспресс-тест на вирусы гриппа А и В",
            ),
            cashBackAvailable = false,
            services = if (isMultiChoose) {
                // Ids 1 and 2 carry a cashback of 1240 and SourceType.CLINICS, while id 3 has both
                // cashBack and sourceType null, so the sample includes a service with neither
                // value.
                listOf(
                    ConclusionServiceUiModel(
                        id = 1,
                        title = "ПЦР-тест на коронавирус",
                        cashBack = 1240,
                        imageUrl = "https://static.health-catalog.example/upload/vgr/popular-links/clinic.png",
                        sourceType = SourceType.CLINICS,
                    ),
                    ConclusionServiceUiModel(
                        id = 2,
                        title = "Общий (клинический) анализ крови",
                        cashBack = 1240,
                        imageUrl = "https://static.health-catalog.example/upload/vgr/popular-links/clinic.png",
                        sourceType = SourceType.CLINICS,
                    ),
                    ConclusionServiceUiModel(
                        id = 3,
                        title = "Рентген легких / грудной клетки",
                        cashBack = null,
                        imageUrl = "https://static.health-catalog.example/upload/vgr/popular-links/clinic.png",
                        sourceType = null,
                    ),
                )
            } else {
                // For single-choice sections the list is empty but serviceLayoutType is still set,
                // so a consumer sees a layout type with nothing to lay out.
                emptyList()
            },
            serviceLayoutType = serviceLayoutType,
            sourcesCount = if (isMultiChoose) UiText.StringResource(R.string.clinic_count) else UiText.Text(""),
            diariesFieldBtnUiModel = ConclusionSectionBtnUiModel(
                icon = plus,
                text = UiText.StringResource(R.string.select_contractor),
                action = ConclusionSectionBtnActionUiModel.SELECT_DIARIES,
            ),
        )
    }
}
