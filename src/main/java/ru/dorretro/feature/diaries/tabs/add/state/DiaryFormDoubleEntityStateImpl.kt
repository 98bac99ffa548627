/*
 * Combines two single input entity states into one form entity: answers are the first child's
 * followed by the second's, clearing resets both, and the first child's relatedId serves as the
 * pair's id. Lookups check the first child before the second.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

@Stable
internal class DiaryFormDoubleEntityStateImpl(
    firstEntityState: DiaryFormSingleEntityInputStateImpl,
    secondEntityState: DiaryFormSingleEntityInputStateImpl,
) : DiaryFormEntityState.Double, AnswerableDiaryFormEntity {

    val firstEntity = firstEntityState

    val secondEntity = secondEntityState

    override val entityId: Int
        get() = firstEntity.entity.relatedId

    override fun clearErrors() {
        firstEntity.clearErrors()
        secondEntity.clearErrors()
    }

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
        return firstEntity.errors + secondEntity.errors
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        errors.forEach { error ->
            if (error.relatedId == firstEntity.entity.relatedId) {
                firstEntity.showErrors(errors = listOf(error))
            } else if (error.relatedId == secondEntity.entity.relatedId) {
                secondEntity.showErrors(errors = listOf(error))
            }
        }
    }

    override fun findEntity(predicate: (DiaryFormEntityState.Single) -> Boolean): DiaryFormEntityState.Single? {
        return when {
            predicate(firstEntity) -> firstEntity
            predicate(secondEntity) -> secondEntity
            else -> null
        }
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        val targetEntityIds = setOf(
            firstEntity.entity.relatedId,
            secondEntity.entity.relatedId,
        )
        // With child ids 5 and 7, errors for 7 and 9 give true; an empty list gives false.
        return errors.any { it.relatedId in targetEntityIds }
    }
}
