/*
 * Builds a fixed sample instruction with two blocks, one holding two image entries and one with
 * none, so screens can render without real data.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

internal object FakeDiaryFormInstructionDataProvider {
    /**
     * Returns a new model on each call, and block ids count up from zero. trimIndent strips the
     * indentation the raw strings share while keeping the deeper indent of the nested list lines.
     */
    fun createSampleInstruction(): DiaryFormInstructionUiModel = DiaryFormInstructionUiModel(
        id = 0,
        title = "Как правильно измерять?",
        text = "Инструкция",
        blocks = listOf(
            DiaryFormInstructionBlockUiModel(
                id = 0,
                title = "Как правильно измерить давление",
                text = """
                    1. Найдите пульс:
                        * Положите подушечки 2 и 3 пальцев на запястье, как на картинке
                        * Нащупайте пульс.
                        * Не давите слишком сильно.
                    2. Посчитайте количество ударов за 60 секунд.
                """.trimIndent(),
                imageUrls = listOf("", "")
            ),
            DiaryFormInstructionBlockUiModel(
                id = 1,
                title = "Как правильно измерить пульс",
                text = """
                    *Да как хотите, так и делайте*
                """.trimIndent(),
                imageUrls = listOf()
            )
        )
    )
}
