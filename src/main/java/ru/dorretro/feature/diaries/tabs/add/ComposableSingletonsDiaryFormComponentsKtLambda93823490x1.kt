/*
 * Renders DiaryFormInformer for an informer entity built inline: entity 1 of type TEXT_INFORMER,
 * whose InformerMeta carries fixed Russian text, with empty lists and a null last field.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInformerStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtLambda93823490x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            // Unlike the comment, color-scale and temperature states in this package, this
            // informer state takes only the entity, with no SavedStateHandle or IntKeyedLambda.
            DiaryFormInformer(
                state = DiaryFormSingleEntityInformerStateImpl(
                    entity = DiaryFormEntityUiModel(
                    1,
                    DiaryFormEntityTypeUiModel.TEXT_INFORMER,
                    emptyList(),
                    DiaryFormEntityMetaUiModel.InformerMeta("Если пили несколько видов алкоголя, вносите по одному виду алкоголя за раз"),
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
