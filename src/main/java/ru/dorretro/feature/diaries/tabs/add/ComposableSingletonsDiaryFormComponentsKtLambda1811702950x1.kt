/*
 * Renders DiaryFormDescription with a sample state built inline: entity 0 of type
 * TEXT_DESCRIPTION, carrying fixed Russian text in its DescriptionMeta, with empty lists and a
 * null last field.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityDescriptionStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtLambda1811702950x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and binds tighter than !=, so this reads (changed and 3) != 2, keeping only the
        // low two bits of changed. With changed = 6 the masked value is 2, so composer.j()
        // decides. With changed = 1 it is 1, and the component renders at once.
        if ((changed and 3 != 2) || !composer.j()) {
            DiaryFormDescription(
                state = DiaryFormSingleEntityDescriptionStateImpl(
                    DiaryFormEntityUiModel(
                    0,
                    DiaryFormEntityTypeUiModel.TEXT_DESCRIPTION,
                    emptyList(),
                    DiaryFormEntityMetaUiModel.DescriptionMeta("Если боль еще есть, оставьте поля пустыми"),
                    emptyList(),
                    null
                )
                ),
                null,
                composer,
                0,
                2
            )
        } else {
            composer.F()
        }
    }
}
