/*
 * Turns one diary form category into the list of row states a screen renders, restoring each field
 * from previously saved answers. At construction every entity is mapped by its type to a single
 * state, seeded from the saved answer with the same relatedId, and pairs of inline input fields
 * are packed into one double row. Each created state receives the SavedStateHandle and the form
 * state's onAnswerChanged, so edits flow back to DiaryFormStateImpl. Entity lookups and error
 * display are then delegated to the built rows in list order.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormCategoryUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileSavedAnswerUiModel

@Stable
internal class DiaryFormCategoryStateImpl(
    private val savedStateHandle: SavedStateHandle,
    override val category: DiaryFormCategoryUiModel,
    private val screenType: DiaryFormScreenTypeUiModel,
    private val listener: DiaryFormStateImpl,
    private val initialAnswers: ArrayList<DiaryProfileSavedAnswerUiModel>
) : DiaryFormCategoryState {
    /**
     * Rows are emitted in category order; an entity becomes its own row at once unless a group is
     * already pending or it carries an INLINE option, in which case it is buffered in groupedRow.
     */
    override val entities: ArrayList<DiaryFormEntityState> =
        arrayListOf<DiaryFormEntityState>().apply {
            val categoryEntities = category.entities
            val groupedRow = arrayListOf<DiaryFormEntityState.Single>()
            // Only the last entity whose type is an input gets ImeAction.Done, so the keyboard
            // action closes editing there while every earlier text or input field moves on with
            // Next.
            val lastEditTextId = categoryEntities.lastOrNull { it.type.isInput }?.relatedId

            categoryEntities.forEach { entity ->
                val hasInlineOption =
                    entity.options?.any { it.type == DiaryFormOptionTypeUiModel.INLINE } ?: false
                val isLastEditText = lastEditTextId == entity.relatedId

                // Once a group is pending, the next entity joins it even without an inline option,
                // so an inline field always tries to pair with the entity right after it.
                if (groupedRow.isEmpty() && !hasInlineOption) {
                    add(createSingleEntityState(entity, isLastEditText))
                    return@forEach
                }

                // Inline entities are collected so that two input fields can share one row
                groupedRow.add(createSingleEntityState(entity, isLastEditText))
                // A pair forms only when every buffered entity's type can be doubled; one
                // non-doubleable member flushes the buffer as separate rows.
                val allowDoubleRow = groupedRow.all { state -> state.entity.type.canBeDoubled() }
                when {
                    // Two doubleable entities that were both built as
                    // DiaryFormSingleEntityInputStateImpl merge into one double row; if either was
                    // built as another state class, both are added as two ordinary rows instead.
                    allowDoubleRow && groupedRow.size == 2 -> {
                        val firstEntity = groupedRow[0]
                        val secondEntity = groupedRow[1]
                        if (firstEntity is DiaryFormSingleEntityInputStateImpl &&
                            secondEntity is DiaryFormSingleEntityInputStateImpl
                        ) {
                            add(DiaryFormDoubleEntityStateImpl(firstEntity, secondEntity))
                        } else {
                            addAll(groupedRow)
                        }
                        groupedRow.clear()
                    }

                    // When the buffer holds a single doubleable entity neither branch runs, and it
                    // waits for a partner; a non-doubleable entry flushes everything in arrival
                    // order.
                    !allowDoubleRow -> {
                        addAll(groupedRow)
                        groupedRow.clear()
                    }
                }
            }

            // A doubleable entity still waiting when the category ends is added as an ordinary
            // single row.
            addAll(groupedRow)
        }.let { ArrayList(it) }
    override val name: String = category.name

    /**
     * Asks each row's findEntity with the predicate applied to the entity model and returns the
     * first non-null result in row order, or null when no row matches.
     */
    override fun findSingleEntity(predicate: (DiaryFormEntityUiModel) -> Boolean): DiaryFormEntityState.Single? =
        entities.firstNotNullOfOrNull { findEntity -> findEntity.findEntity { predicate(it.entity) } }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        // Rows that do not implement AnswerableDiaryFormEntity are skipped; every answerable row
        // receives the whole error list.
        entities.forEach { entity -> (entity as? AnswerableDiaryFormEntity)?.showErrors(errors) }
    }

    override fun clearErrors() {
        entities.forEach { entity -> (entity as? AnswerableDiaryFormEntity)?.clearErrors() }
    }

    /**
     * Picks the state class by entity type and seeds it from the saved answer with the same
     * relatedId; with no saved answer each type falls back to an empty or default value. This when
     * is an expression with no else branch, so any new entity type needs its own branch here.
     */
    private fun createSingleEntityState(
        entity: DiaryFormEntityUiModel,
        isLastEditText: Boolean
    ): DiaryFormEntityState.Single {
        // Bound once so every answering state reports its changes to the same form-level listener.
        val onAnswerChanged = listener::onAnswerChanged
        return when (entity.type) {
            DiaryFormEntityTypeUiModel.INSTRUCTION -> DiaryFormSingleEntityInstructionStateImpl(
                listener,
                entity
            )

            DiaryFormEntityTypeUiModel.TEXT_DESCRIPTION -> DiaryFormSingleEntityDescriptionStateImpl(
                entity
            )

            DiaryFormEntityTypeUiModel.TEXT_INFORMER -> DiaryFormSingleEntityInformerStateImpl(entity)

            DiaryFormEntityTypeUiModel.TAGS -> initialAnswers.findSavedAnswer(entity)
                .let { savedAnswer ->
                    val savedTagIds = savedAnswer?.tags ?: emptyList()
                    // Saved tag ids are kept only if the entity still offers a tag with that id,
                    // in saved order; for example saved ["3", "9"] against offered ids 3 and 5
                    // gives ["3"].
                    val filledTags = savedTagIds
                        .filter { (entity.tags ?: emptyList()).any { tag -> tag.id.toString() == it } }
                        .let { ArrayList(it) }
                    DiaryFormSingleEntityTagsStateImpl(
                        savedStateHandle,
                        entity,
                        onAnswerChanged,
                        filledTags
                    )
                }

            // A missing saved answer means the upload state starts with no files.
            DiaryFormEntityTypeUiModel.FILE_UPLOAD -> initialAnswers.findSavedAnswer(entity)
                .let { savedAnswer ->
                    val answers = savedAnswer?.files ?: emptyList()
                    DiaryFormSingleEntityFilesUploadStateImpl(
                        savedStateHandle,
                        listener,
                        entity,
                        onAnswerChanged,
                        answers
                    )
                }

            DiaryFormEntityTypeUiModel.TOGGLE -> initialAnswers.findSavedAnswer(entity)
                .let { savedAnswer ->
                    val isEnabled = savedAnswer?.value == "1"
                    DiaryFormSingleEntityToggleStateImpl(
                        savedStateHandle,
                        entity,
                        onAnswerChanged,
                        isEnabled
                    )
                }

            DiaryFormEntityTypeUiModel.TEXT_COMMENT -> initialAnswers.findSavedAnswer(entity)
                .let {
                    val answerString = it?.value ?: ""
                    // Starts from an empty string when nothing was saved.
                    DiaryFormSingleEntityTextCommentStateImpl(
                        savedStateHandle,
                        entity,
                        onAnswerChanged,
                        if (isLastEditText) ImeAction.Done else ImeAction.Next,
                        answerString
                    )
                }

            DiaryFormEntityTypeUiModel.BODY_TEMPERATURE -> initialAnswers.findSavedAnswer(entity)
                .let {
                    // Falls back to normal body temperature when nothing was saved
                    val answerFloat = it?.value?.toFloatOrNull() ?: 36.6f
                    // Text that does not parse as a float, such as "36,6", also yields 36.6f
                    // instead of failing.
                    DiaryFormSingleEntityTemperatureStateImpl(
                        savedStateHandle,
                        entity,
                        onAnswerChanged,
                        answerFloat
                    )
                }

            // These five types share one input state class, and only this branch passes
            // screenType; being DiaryFormSingleEntityInputStateImpl is also what lets two of them
            // merge into a double row.
            DiaryFormEntityTypeUiModel.DATE,
            DiaryFormEntityTypeUiModel.TIME,
            DiaryFormEntityTypeUiModel.MEASUREMENT_DATE,
            DiaryFormEntityTypeUiModel.MEASUREMENT_TIME,
            DiaryFormEntityTypeUiModel.NUMERIC_INPUT -> initialAnswers.findSavedAnswer(entity)
                .let {
                    val answerString = it?.value ?: ""
                    DiaryFormSingleEntityInputStateImpl(
                        savedStateHandle,
                        screenType,
                        entity,
                        onAnswerChanged,
                        if (isLastEditText) ImeAction.Done else ImeAction.Next,
                        answerString
                    )
                }

            DiaryFormEntityTypeUiModel.PAIN_SCALE -> initialAnswers.findSavedAnswer(entity)
                .let {
                    // A missing or non-integer value such as "7.5" gives null, so the scale starts
                    // without a value.
                    val answerInt = it?.value?.toIntOrNull()
                    DiaryFormSingleEntityPainScaleStateImpl(
                        savedStateHandle,
                        entity,
                        onAnswerChanged,
                        answerInt
                    )
                }

            // Both scale types are built as the same color-scale state class, seeded like the pain
            // scale from an integer or null.
            DiaryFormEntityTypeUiModel.COLOR_SCALE,
            DiaryFormEntityTypeUiModel.HUNGER_SATIETY_SCALE -> initialAnswers.findSavedAnswer(entity).let {
                val answerInt = it?.value?.toIntOrNull()
                DiaryFormSingleEntityColorScaleStateImpl(
                    savedStateHandle,
                    entity,
                    onAnswerChanged,
                    answerInt
                )
            }

            // Unknown types get a state built from the entity alone, with no saved answer and no
            // listener.
            DiaryFormEntityTypeUiModel.UNKNOWN -> DiaryFormSingleEntityUnknownStateImpl(entity)
        }
    }

    companion object {
        /**
         * Returns the first saved answer whose relatedId matches, so a later duplicate for the
         * same entity is ignored; null when none matches.
         */
        private fun ArrayList<DiaryProfileSavedAnswerUiModel>.findSavedAnswer(entity: DiaryFormEntityUiModel): DiaryProfileSavedAnswerUiModel? =
            firstOrNull { it.relatedId == entity.relatedId }
    }
}
