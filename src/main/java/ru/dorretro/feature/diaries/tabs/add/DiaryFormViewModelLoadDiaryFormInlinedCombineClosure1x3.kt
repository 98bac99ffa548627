/*
 * Turns the combined results of several loads into the diary form screen state, then signals
 * completion with a single Unit emission. Each value is taken as the first successful Result of
 * the matching runtime type, so a failed Result counts as absent. The form data is required, while
 * the profile, norms, banner flag and reminders are optional. In read-only mode the form is first
 * trimmed to what the profile actually answered. Everything is then mapped to UI models and
 * written into the view model's state, after which the loaded state is rebuilt and an optional
 * scroll to the top is sent.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryFormCategory
import ru.evlarex.domain.healthtracker.model.DiaryFormData
import ru.evlarex.domain.healthtracker.model.DiaryFormEntity
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityMeta
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityType
import ru.evlarex.domain.healthtracker.model.DiaryFormOptionType
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormCategoryUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityColorScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityPainScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileSavedAnswerUiModel
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.model.SwitchStatesUiModel
import ru.dorretro.feature.diaries.tabs.add.model.toUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

/**
 * Suspend transform for a flow combine over an array of Results. It keeps the view model and the
 * scroll flag for use when the combined values arrive.
 */
internal class DiaryFormViewModelLoadDiaryFormInlinedCombineClosure1x3(
    val viewModel: DiaryFormViewModel,
    val shouldScroll: Boolean,
) : suspend (FlowCollector<Unit>, Array<Result<*>>) -> Unit {

    /**
     * Writes to viewModel.state in a fixed order: banner visibility, then data, then UI state,
     * then loadedState, then the optional scroll event. Only after all of that does it emit to the
     * collector.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, results: Array<Result<*>>) {
        // A missing or failed profile becomes null. In read-only mode that leaves savedAnswers
        // empty, so every category is dropped and the form shows nothing.
        val profile = results.firstNotNullOfOrNull { it.getOrNull() as? DiaryProfile }

        // The form is the one mandatory input. If it is absent or failed, this throws
        // IllegalStateException into the collecting flow, and no state is written except nothing
        // at all, since this runs first.
        val originalDiaryFormData = results.firstNotNullOfOrNull { it.getOrNull() as? DiaryFormData }
            ?: error("Required value was null.")

        // Only READ_ONLY screens filter the form. Every other screen type uses the form exactly as
        // loaded.
        val diaryFormData = if (viewModel.screenType == DiaryFormScreenTypeUiModel.READ_ONLY) {
            val savedAnswers = profile?.answers.orEmpty()
            // A category survives only if at least one saved answer carries its id and at least
            // one of its entities survives the loop below.
            val filteredCategories = originalDiaryFormData.categories.mapNotNullTo(SnapshotStateList()) { category ->
                if (savedAnswers.isEmpty().not() && savedAnswers.any { it.categoryId == category.id }) {
                    // Entities are collected one step late through pendingEntity. That way a later
                    // unanswered entity can still trim the previous answered one before it is
                    // added.
                    val filteredEntities = SnapshotStateList<DiaryFormEntity>()
                    // An entity without a filled answer is dropped and reduces the preceding answered
                    // entity to its inline options.
                    var pendingEntity: DiaryFormEntity? = null
                    for (entity in category.entities) {
                        // Takes the first answer whose relatedId matches, whatever its categoryId
                        // is.
                        val matchingAnswer = savedAnswers.find { it.relatedId == entity.relatedId }
                        // A toggle saved as "0" is treated as unanswered, so switched-off toggles
                        // disappear from the read-only view.
                        val shouldHideToggleOff =
                            entity.type == DiaryFormEntityType.TOGGLE &&
                                (matchingAnswer?.value == "0")

                        // Counts as answered only when something was filled in: a non-empty value,
                        // at least one tag or at least one file. An answer that exists but is
                        // empty in all three is handled as unanswered.
                        if (matchingAnswer != null && !shouldHideToggleOff &&
                            (matchingAnswer.value.isNotEmpty() || matchingAnswer.tags.isNotEmpty() || matchingAnswer.files.isNotEmpty())
                        ) {
                            // The previous answered entity is now final and is added, in original
                            // order. The current one waits as pending.
                            pendingEntity?.let { filteredEntities.add(it) }
                            pendingEntity = entity
                        } else {
                            // Unanswered entities that come before any answered one are simply
                            // skipped, because pendingEntity is still null. Running this filter
                            // repeatedly on the same pending entity changes nothing after the
                            // first pass. Example: A answered, B empty, C answered gives [A with
                            // only INLINE options, C].
                            pendingEntity = pendingEntity?.let {
                                DiaryFormEntity(
                                    relatedId = it.relatedId,
                                    type = it.type,
                                    options = it.options.filter { option -> option.type == DiaryFormOptionType.INLINE },
                                    meta = it.meta,
                                    tags = it.tags,
                                    instruction = it.instruction,
                                )
                            }
                        }
                    }
                    // Flushes the last answered entity, which the loop itself never adds.
                    pendingEntity?.let { filteredEntities.add(it) }

                    // A category whose answers matched none of its entities is dropped entirely,
                    // not shown empty.
                    filteredEntities.takeIf { it.isNotEmpty() }?.let {
                        DiaryFormCategory(
                            id = category.id,
                            name = category.name,
                            entities = it,
                        )
                    }
                } else {
                    null
                }
            }

            // Rebuilds the form with the same header fields and only the filtered categories.
            DiaryFormData(
                id = originalDiaryFormData.id,
                name = originalDiaryFormData.name,
                shortName = originalDiaryFormData.shortName,
                iconUrl = originalDiaryFormData.iconUrl,
                categories = filteredCategories,
            )
        } else {
            originalDiaryFormData
        }

        // Norms are recognised by their first element, so an empty list never matches and yields
        // empty norms, the same as a missing or failed result.
        val diaryProfileNorm = results.firstNotNullOfOrNull { result ->
            (result.getOrNull() as? List<*>)?.takeIf { it.firstOrNull() is DiaryProfileNorm }
        }

        // Takes the first successful Boolean in the array. The existing note below calls it the
        // banner-hidden flag.
        val validationResult = results.firstNotNullOfOrNull { it.getOrNull() as? Boolean }
        // As with norms, an empty reminders list is not matched and ends up as null. isNullOrEmpty
        // then treats it the same as "no reminders".
        val notificationsResult = results.firstNotNullOfOrNull { result ->
            (result.getOrNull() as? List<*>)?.takeIf { it.firstOrNull() is DiaryNotification }
        }
        // The reminders banner is shown only when the Boolean (banner hidden) result is present
        // and equals false and there are no reminders. A missing or failed result keeps it hidden.
        val isValid = validationResult == false && notificationsResult.isNullOrEmpty()
        // Set before the form data, so the banner visibility is updated even though the mapping
        // below has not run yet.
        viewModel.state.isNotificationsBannerVisible.value = isValid

        // One-to-one mapping of domain categories to UI models, preserving order. The exhaustive
        // when blocks below mirror each domain enum value by value.
        val categories = diaryFormData.categories.map { category ->
            DiaryFormCategoryUiModel(
                id = category.id,
                name = category.name,
                entities = category.entities.map { entity ->
                    DiaryFormEntityUiModel(
                        relatedId = entity.relatedId,
                        type = when (entity.type) {
                            DiaryFormEntityType.DATE -> DiaryFormEntityTypeUiModel.DATE
                            DiaryFormEntityType.TIME -> DiaryFormEntityTypeUiModel.TIME
                            DiaryFormEntityType.MEASUREMENT_DATE -> DiaryFormEntityTypeUiModel.MEASUREMENT_DATE
                            DiaryFormEntityType.MEASUREMENT_TIME -> DiaryFormEntityTypeUiModel.MEASUREMENT_TIME
                            DiaryFormEntityType.NUMERIC_INPUT -> DiaryFormEntityTypeUiModel.NUMERIC_INPUT
                            DiaryFormEntityType.TEXT_COMMENT -> DiaryFormEntityTypeUiModel.TEXT_COMMENT
                            DiaryFormEntityType.TAGS -> DiaryFormEntityTypeUiModel.TAGS
                            DiaryFormEntityType.TOGGLE -> DiaryFormEntityTypeUiModel.TOGGLE
                            DiaryFormEntityType.TEXT_DESCRIPTION -> DiaryFormEntityTypeUiModel.TEXT_DESCRIPTION
                            DiaryFormEntityType.BODY_TEMPERATURE -> DiaryFormEntityTypeUiModel.BODY_TEMPERATURE
                            DiaryFormEntityType.PAIN_SCALE -> DiaryFormEntityTypeUiModel.PAIN_SCALE
                            DiaryFormEntityType.COLOR_SCALE -> DiaryFormEntityTypeUiModel.COLOR_SCALE
                            DiaryFormEntityType.HUNGER_SATIETY_SCALE -> DiaryFormEntityTypeUiModel.HUNGER_SATIETY_SCALE
                            DiaryFormEntityType.TEXT_INFORMER -> DiaryFormEntityTypeUiModel.TEXT_INFORMER
                            DiaryFormEntityType.FILE_UPLOAD -> DiaryFormEntityTypeUiModel.FILE_UPLOAD
                            DiaryFormEntityType.INSTRUCTION -> DiaryFormEntityTypeUiModel.INSTRUCTION
                            DiaryFormEntityType.UNKNOWN -> DiaryFormEntityTypeUiModel.UNKNOWN
                        },
                        options = entity.options.map { option ->
                            DiaryFormOptionUiModel(
                                type = when (option.type) {
                                    DiaryFormOptionType.INLINE -> DiaryFormOptionTypeUiModel.INLINE
                                    DiaryFormOptionType.DEFAULT_FILL -> DiaryFormOptionTypeUiModel.DEFAULT_FILL
                                    DiaryFormOptionType.REQUIRED -> DiaryFormOptionTypeUiModel.REQUIRED
                                },
                            )
                        },
                        meta = when (val entityMeta = entity.meta) {
                            is DiaryFormEntityMeta.ColorScaleMeta -> DiaryFormEntityMetaUiModel.ColorScaleMeta(
                                defaultText = entityMeta.defaultText,
                                levels = entityMeta.levels.map { level ->
                                    DiaryFormEntityColorScaleLevelUiModel(
                                        color = level.color?.let { UiColor.Value(it.toInt()) },
                                        value = level.value,
                                        text = level.text,
                                    )
                                },
                            )
                            is DiaryFormEntityMeta.PainScaleMeta -> DiaryFormEntityMetaUiModel.PainScaleMeta(
                                defaultText = entityMeta.defaultText,
                                levels = entityMeta.levels.map { level ->
                                    DiaryFormEntityPainScaleLevelUiModel(
                                        value = level.value,
                                        text = level.text,
                                    )
                                },
                            )
                            is DiaryFormEntityMeta.InputMeta -> DiaryFormEntityMetaUiModel.InputMeta(
                                placeholder = entityMeta.placeholder,
                            )
                            is DiaryFormEntityMeta.SwitchMeta -> DiaryFormEntityMetaUiModel.SwitchMeta(
                                description = entityMeta.description,
                                states = entityMeta.states.run {
                                    // Copies the on and off texts of the switch states into the UI
                                    // model.
                                    SwitchStatesUiModel(
                                        on = this.on,
                                        off = this.off,
                                    )
                                },
                            )
                            is DiaryFormEntityMeta.DescriptionMeta -> DiaryFormEntityMetaUiModel.DescriptionMeta(
                                description = entityMeta.description,
                            )
                            is DiaryFormEntityMeta.InformerMeta -> DiaryFormEntityMetaUiModel.InformerMeta(
                                description = entityMeta.description,
                            )
                            // Entities without meta keep null meta in the UI model.
                            null -> null
                        },
                        tags = entity.tags.map { tag ->
                            DiaryFormTagUiModel(
                                id = tag.id,
                                name = tag.name,
                                iconUrl = tag.iconUrl,
                            )
                        },
                        instruction = entity.instruction?.let { instruction ->
                            DiaryFormInstructionUiModel(
                                id = instruction.id,
                                text = instruction.text,
                                title = instruction.title,
                                blocks = instruction.blocks.map { block ->
                                    DiaryFormInstructionBlockUiModel(
                                        id = block.id,
                                        title = block.title,
                                        text = block.text,
                                        imageUrls = block.imageUrls,
                                    )
                                },
                            )
                        },
                    )
                },
            )
        }

        // Answers are mapped from the unfiltered profile, so in read-only mode they can include
        // answers whose entities were dropped above. Tags become strings via toString, and a null
        // profile gives an empty list.
        val savedAnswers = profile?.answers?.map { answer ->
            DiaryProfileSavedAnswerUiModel(
                relatedId = answer.relatedId,
                categoryId = answer.categoryId,
                value = answer.value,
                tags = answer.tags.map { it.toString() },
                files = answer.files.map { file ->
                    HealthTrackerFileUiModel(
                        id = file.id,
                        contentType = file.contentType,
                        url = file.url,
                    )
                },
            )
        }.orEmpty()

        // Norms need the cast because they were matched only as List<*> with a DiaryProfileNorm
        // first element.
        viewModel.state.setData(
            categories = categories,
            answers = savedAnswers,
            norms = diaryProfileNorm?.map { (it as DiaryProfileNorm).toUiModel() }.orEmpty(),
        )
        // The screen switches to content only after the data has been set.
        viewModel.state.setUiState(UiState.Content(Unit))
        // Runs after the state is filled, so anything it reads from state already includes this
        // load's categories, answers and norms.
        viewModel.loadedState = viewModel.createLoadedState()
        if (shouldScroll) {
            // Scrolls to position 0 only when this load was started with shouldScroll.
            viewModel.state.sendEvent(DiaryFormUiEvent.Scroll(0))
        }
        // The single emission tells the collector that this combination has been fully applied to
        // the state.
        collector.emit(Unit)
    }
}
