/*
 * Builds sample diary form states filled with fixed data, for previews and tests that need a ready
 * state object without loading anything. Three factories each build one single-entity state
 * (numeric input, tags, file upload), and createDiaryFormState builds a whole form with eleven
 * categories covering each entity type used here. The entity helpers at the end are shared:
 * createTagsEntity is used both by the tags state and inside the full form, so changing its tag
 * list changes both. Each factory creates its own SavedStateHandle, so no two returned states
 * share saved values, and every call returns new objects rather than cached ones.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.R

import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.add.instruction.FakeDiaryFormInstructionDataProvider
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormCategoryUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityColorScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityPainScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileSavedAnswerUiModel
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.model.SwitchStatesUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

/**
 * Stateless holder. Every member builds its objects when called, so callers may change the
 * returned state without affecting later calls.
 */
internal object FakeDiaryFormDataProvider {

    /**
     * Returns a numeric input state for entity id 2 on the ADD screen, pre-filled with "90".
     * additionalFieldIndex 7 and ClickHandler(13) are fixed sample arguments, and nothing else in
     * this object reads them.
     */
    fun createSingleEntityInputState(): DiaryFormSingleEntityInputStateImpl {
        // The entity has no measurements, tags or instruction, so only its InputMeta label and the
        // value "90" carry data.
        return DiaryFormSingleEntityInputStateImpl(
            savedStateHandle = SavedStateHandle(),
            diaryFormScreenType = DiaryFormScreenTypeUiModel.ADD,
            entity = DiaryFormEntityUiModel(
                id = 2,
                type = DiaryFormEntityTypeUiModel.NUMERIC_INPUT,
                measurements = emptyList(),
                meta = DiaryFormEntityMetaUiModel.InputMeta(
                    text = "Пульс, уд/мин"
                ),
                tags = emptyList(),
                instruction = null
            ),
            onInputChanged = ClickHandler(13),
            additionalFieldIndex = 7,
            value = "90"
        )
    }

    /**
     * Returns a tags state that uses the shared four-tag entity under id 4, with tags 2 and 3
     * already selected.
     */
    fun createSingleEntityTagsState(): DiaryFormSingleEntityTagsStateImpl {
        // Both selected ids, 2 and 3, exist in createTagsEntity's list of 1 to 4. If that list
        // shrinks, keep these ids inside it.
        return DiaryFormSingleEntityTagsStateImpl(
            savedStateHandle = SavedStateHandle(),
            entity = createTagsEntity(4),
            onTagsChanged = ClickHandler(16),
            selectedTagIds = listOf(2, 3)
        )
    }

    /**
     * Returns a file upload state for entity id 9 that already holds two files. The same two
     * files, ids 0 and 2, appear in the saved answer for entity 12 in createDiaryFormState.
     */
    fun createSingleEntityFilesUploadState(): DiaryFormSingleEntityFilesUploadStateImpl {
        // The files carry empty url and timeMillis values, so only their ids tell them apart.
        return DiaryFormSingleEntityFilesUploadStateImpl(
            savedStateHandle = SavedStateHandle(),
            listener = FakeDiaryFormDataProviderGetDiaryFormListenerClosure(),
            entity = DiaryFormEntityUiModel(
                id = 9,
                type = DiaryFormEntityTypeUiModel.FILE_UPLOAD,
                measurements = emptyList(),
                meta = null,
                tags = emptyList(),
                instruction = null
            ),
            onFilesChanged = ClickHandler(9),
            files = listOf(
                HealthTrackerFileUiModel(id = 0, url = "", timeMillis = ""),
                HealthTrackerFileUiModel(id = 2, url = "", timeMillis = "")
            )
        )
    }

    /**
     * Builds a full form state for the given screen type. Saved answers are filled only when
     * diaryFormScreenType is not ADD; on ADD the list is empty, so the form starts blank.
     * isPending is copied into pendingValue after construction.
     */
    fun createDiaryFormState(
        diaryFormScreenType: DiaryFormScreenTypeUiModel,
        isPending: Boolean
    ): DiaryFormStateImpl {
        val state = DiaryFormStateImpl(
            listener = FakeDiaryFormDataProviderGetDiaryFormListenerClosure(),
            savedStateHandle = SavedStateHandle(),
            flowContainerHeight = derivedStateOf(ClickHandler(11)),
            diaryFormScreenType = diaryFormScreenType,
            categories = listOf(
                DiaryFormCategoryUiModel(
                    id = 1,
                    text = "Дата и время окончания приступа",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 0,
                            type = DiaryFormEntityTypeUiModel.TEXT_DESCRIPTION,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.DescriptionMeta(
                                text = "Если боль еще есть, оставьте поля пустыми"
                            ),
                            tags = emptyList(),
                            instruction = null
                        ),
                        DiaryFormEntityUiModel(
                            id = 1,
                            type = DiaryFormEntityTypeUiModel.DATE,
                            measurements = listOf(
                                DiaryFormOptionUiModel(DiaryFormOptionTypeUiModel.INLINE),
                                DiaryFormOptionUiModel(DiaryFormOptionTypeUiModel.DEFAULT_FILL)
                            ),
                            meta = DiaryFormEntityMetaUiModel.InputMeta(text = "Дата"),
                            tags = emptyList(),
                            instruction = null
                        ),
                        DiaryFormEntityUiModel(
                            id = 2,
                            type = DiaryFormEntityTypeUiModel.TIME,
                            measurements = listOf(
                                DiaryFormOptionUiModel(DiaryFormOptionTypeUiModel.DEFAULT_FILL)
                            ),
                            meta = DiaryFormEntityMetaUiModel.InputMeta(text = "Время"),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 2,
                    text = "Числовой инпут",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 13,
                            type = DiaryFormEntityTypeUiModel.INSTRUCTION,
                            measurements = emptyList(),
                            meta = null,
                            tags = emptyList(),
                            instruction = FakeDiaryFormInstructionDataProvider.createSampleInstruction()
                        ),
                        DiaryFormEntityUiModel(
                            id = 3,
                            type = DiaryFormEntityTypeUiModel.NUMERIC_INPUT,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.InputMeta("Пульс, уд/мин"),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 3,
                    text = "Текстовый комментарий",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 4,
                            type = DiaryFormEntityTypeUiModel.TEXT_COMMENT,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.InputMeta(
                                text = "Комментарий в свободной форме"
                            ),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 4,
                    text = "Теги",
                    entities = listOf(
                        createTagsEntity(5)
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 5,
                    text = "Переключатель",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 6,
                            type = DiaryFormEntityTypeUiModel.TOGGLE,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.SwitchMeta(
                                text = "Пришлось тужиться при мочеиспускании?",
                                switchStates = SwitchStatesUiModel(
                                    positive = "да",
                                    negative = "нет"
                                )
                            ),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 6,
                    text = "Температура тела",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 7,
                            type = DiaryFormEntityTypeUiModel.BODY_TEMPERATURE,
                            measurements = emptyList(),
                            meta = null,
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 7,
                    text = "Шкала боли",
                    entities = listOf(
                        createPainScaleEntity(8)
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 8,
                    text = "Разноцветная шкала",
                    entities = listOf(
                        createColorScaleEntity(9)
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 9,
                    text = "Разноцветная шкала",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 10,
                            type = DiaryFormEntityTypeUiModel.HUNGER_SATIETY_SCALE,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.ColorScaleMeta(
                                text = "Отметьте уровень Разноцветная шкала на шкале",
                                levels = listOf(
                                    DiaryFormEntityColorScaleLevelUiModel(
                                        color = UiColor.Resource(R.color.br_orange),
                                        value = -30,
                                        description = "Выбран пункт 1"
                                    ),
                                    DiaryFormEntityColorScaleLevelUiModel(
                                        color = UiColor.Resource(R.color.br_yellow),
                                        value = -10,
                                        description = "Выбран пункт 3"
                                    ),
                                    DiaryFormEntityColorScaleLevelUiModel(
                                        color = UiColor.Resource(R.color.br_green),
                                        value = 10,
                                        description = "Выбран пункт 5"
                                    )
                                )
                            ),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 10,
                    text = "",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 11,
                            type = DiaryFormEntityTypeUiModel.TEXT_INFORMER,
                            measurements = emptyList(),
                            meta = DiaryFormEntityMetaUiModel.InformerMeta(
                                text = "Если пили несколько видов алкоголя, вносите по одному виду алкоголя за раз"
                            ),
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                ),
                DiaryFormCategoryUiModel(
                    id = 11,
                    text = "Фото",
                    entities = listOf(
                        DiaryFormEntityUiModel(
                            id = 12,
                            type = DiaryFormEntityTypeUiModel.FILE_UPLOAD,
                            measurements = emptyList(),
                            meta = null,
                            tags = emptyList(),
                            instruction = null
                        )
                    )
                )
            ),
            savedAnswers = if (diaryFormScreenType != DiaryFormScreenTypeUiModel.ADD) {
                // Saved answers are keyed by entityId, so each value must match the entity it
                // targets. Date and time are separate entities (ids 1 and 2), numeric input is id
                // 3, and tags are id 5. The answers here line up with those ids. For example,
                // "2024-01-10" carries entityId 1, "12:30" carries entityId 2, and the tag selection
                // listOf(2, 3) sits on entityId 5, the tags entity. Check this mapping against
                // the category list before relying on it to render a particular field.
                listOf(
                    DiaryProfileSavedAnswerUiModel(id = 1, entityId = 1, answer = "2024-01-10", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 2, entityId = 2, answer = "12:30", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 3, entityId = 3, answer = "20", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 4, entityId = 4, answer = "Болит все, что можно", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 5, entityId = 5, answer = "", tags = listOf(2, 3), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 6, entityId = 6, answer = "1", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 7, entityId = 7, answer = "36,6", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 8, entityId = 8, answer = "10", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 9, entityId = 9, answer = "-30", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(id = 10, entityId = 10, answer = "-10", tags = emptyList(), files = emptyList()),
                    DiaryProfileSavedAnswerUiModel(
                        id = 12,
                        entityId = 12,
                        answer = "",
                        tags = emptyList(),
                        files = listOf(
                            HealthTrackerFileUiModel(id = 0, url = "", timeMillis = ""),
                            HealthTrackerFileUiModel(id = 2, url = "", timeMillis = "")
                        )
                    )
                )
            } else emptyList()
        )
        // The state is moved to Content only after the constructor has run, so callers always
        // receive it already showing content, with Unit as the payload.
        state.setUiState(UiState.Content(Unit))
        // pendingValue is set last and directly from the argument. This lets one form be rendered
        // both with and without its pending flag.
        state.pendingValue = isPending
        return state
    }

    /**
     * Builds a TAGS entity under the given id with four fixed tags, ids 1 to 4, each with an empty
     * third argument. It is called with id 4 for the single tags state and id 5 for the full form.
     * The full form's saved answer selects tags 2 and 3 on entityId 5, so keep that id in step if
     * the call changes.
     */
    fun createTagsEntity(id: Int) = DiaryFormEntityUiModel(
        id = id,
        type = DiaryFormEntityTypeUiModel.TAGS,
        measurements = emptyList(),
        meta = null,
        tags = listOf(
            DiaryFormTagUiModel(1, "Алкоголь", ""),
            DiaryFormTagUiModel(2, "Лекарства", ""),
            DiaryFormTagUiModel(3, "Анализ крови", ""),
            DiaryFormTagUiModel(4, "Четвёртый", "")
        ),
        instruction = null
    )

    /**
     * Builds a PAIN_SCALE entity with ten levels, from -30 to 60 in steps of 10, and no colors.
     * The descriptions count from point 1 at -30 up to point 10 at 60. The level with value 10 is
     * therefore point 5, the one the full form's saved answer "10" picks for entity 8.
     */
    fun createPainScaleEntity(id: Int) = DiaryFormEntityUiModel(
        id = id,
        type = DiaryFormEntityTypeUiModel.PAIN_SCALE,
        measurements = emptyList(),
        meta = DiaryFormEntityMetaUiModel.PainScaleMeta(
            text = "Отметьте уровень шкалы болит на шкале",
            levels = listOf(
                DiaryFormEntityPainScaleLevelUiModel(-30, "Выбран пункт 1"),
                DiaryFormEntityPainScaleLevelUiModel(-20, "Выбран пункт 2"),
                DiaryFormEntityPainScaleLevelUiModel(-10, "Выбран пункт 3"),
                DiaryFormEntityPainScaleLevelUiModel(0, "Выбран пункт 4"),
                DiaryFormEntityPainScaleLevelUiModel(10, "Выбран пункт 5"),
                DiaryFormEntityPainScaleLevelUiModel(20, "Выбран пункт 6"),
                DiaryFormEntityPainScaleLevelUiModel(30, "Выбран пункт 7"),
                DiaryFormEntityPainScaleLevelUiModel(40, "Выбран пункт 8"),
                DiaryFormEntityPainScaleLevelUiModel(50, "Выбран пункт 9"),
                DiaryFormEntityPainScaleLevelUiModel(60, "Выбран пункт 10")
            )
        ),
        tags = emptyList(),
        instruction = null
    )

    /**
     * Builds a COLOR_SCALE entity with five levels, from -30 to 10 in steps of 10. -30 is orange,
     * -20 through 0 share yellow, and 10 is green. The full form's saved answer "-30" for entity 9
     * matches the first, orange level. This scale stops at 10, unlike the pain scale, which goes
     * up to 60.
     */
    fun createColorScaleEntity(id: Int) = DiaryFormEntityUiModel(
        id = id,
        type = DiaryFormEntityTypeUiModel.COLOR_SCALE,
        measurements = emptyList(),
        meta = DiaryFormEntityMetaUiModel.ColorScaleMeta(
            text = "Отметьте уровень Разноцветная шкала на шкале",
            levels = listOf(
                DiaryFormEntityColorScaleLevelUiModel(
                    color = UiColor.Resource(R.color.br_orange),
                    value = -30,
                    description = "Выбран пункт 1"
                ),
                DiaryFormEntityColorScaleLevelUiModel(
                    color = UiColor.Resource(R.color.br_yellow),
                    value = -20,
                    description = "Выбран пункт 2"
                ),
                DiaryFormEntityColorScaleLevelUiModel(
                    color = UiColor.Resource(R.color.br_yellow),
                    value = -10,
                    description = "Выбран пункт 3"
                ),
                DiaryFormEntityColorScaleLevelUiModel(
                    color = UiColor.Resource(R.color.br_yellow),
                    value = 0,
                    description = "Выбран пункт 4"
                ),
                DiaryFormEntityColorScaleLevelUiModel(
                    color = UiColor.Resource(R.color.br_green),
                    value = 10,
                    description = "Выбран пункт 5"
                )
            )
        ),
        tags = emptyList(),
        instruction = null
    )
}
