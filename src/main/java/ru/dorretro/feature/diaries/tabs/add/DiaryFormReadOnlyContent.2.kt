/*
 * Does one of three jobs, chosen by mode, and the state argument must have the type that mode
 * casts to. Mode 0 fills a LazyListScope with the read-only form. It adds the update-app block
 * when unknown entities exist, then every norm, then each category holding an
 * AnswerableDiaryFormEntity, and last the edit and delete buttons. Mode 1 runs when a lifecycle
 * effect resumes. It starts a banner load in the DiaryFormViewModel's scope unless one is already
 * active, and returns the pause-or-dispose handler. Any other mode copies a FocusState's isFocused
 * into a MutableState<Boolean>.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrNull
import ru.dorretro.feature.diaries.tabs.add.state.AnswerableDiaryFormEntity
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

@Suppress("MagicNumber")
internal class DiaryFormReadOnlyContent(
    private val mode: Int,
    private val state: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                val formState = state as DiaryFormStateImpl
                if (formState.hasUnknownEntities) {
                    // Unlike the editable list, this block gets bottom padding instead of top
                    // padding, which spaces it from the norms that follow.
                    scope.diaryUnknownBlockItem(
                        onAppUpdateClick = DiaryFormReadOnlyContentDiaryFormReadOnlyContentClosure1x1x1(
                            0,
                            formState,
                            DiaryFormState::class.java,
                            "onAppUpdateClick",
                            "onAppUpdateClick()V",
                            0,
                        ),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    )
                }

                // Norms come before all categories and use DiaryEntityStateSelector(1), the norm's
                // itemKey, as their key. isNotPending is computed once and handed to every norm
                // item.
                val readOnlyNorms = formState.norms
                val isNotPending = formState.pending == false
                scope.items(
                    count = readOnlyNorms.size,
                    key = DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure(
                        DiaryEntityStateSelector(1),
                        readOnlyNorms,
                    ),
                    contentType = DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure2(readOnlyNorms),
                    itemContent = DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure3(
                        readOnlyNorms,
                        isNotPending,
                        formState,
                        readOnlyNorms,
                    ),
                )

                for (category in formState.categories) {
                    val entities = category.entities
                    // An empty category gives null without searching. A category with no
                    // AnswerableDiaryFormEntity is skipped entirely, so a category with only other
                    // entity kinds shows nothing in read-only mode.
                    val answerableEntity = if (entities.isEmpty()) {
                        null
                    } else {
                        entities.find { it is AnswerableDiaryFormEntity }
                    }
                    if (answerableEntity != null) {
                        val categoryEntities = category.entities
                        // Shown categories are keyed by entityId through
                        // DiaryEntityStateSelector(0), so ids must be unique across norms and
                        // categories together.
                        scope.items(
                            count = categoryEntities.size,
                            key = DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure(
                                DiaryEntityStateSelector(0),
                                categoryEntities,
                            ),
                            contentType = DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure2(categoryEntities),
                            itemContent = DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure3(
                                categoryEntities,
                                category,
                            ),
                        )
                    }
                }

                // The buttons item is always added, and always last. It is wired to onEditClick
                // and onDeleteClick and receives whether pending equals false, which is evaluated
                // again here.
                scope.item(
                    key = DiaryFormReadOnlyContentType.ActionButtons.name,
                    contentType = DiaryFormReadOnlyContentType.ActionButtons,
                    content = DiaryFormReadOnlyContentButtonsClosure3(
                        DiaryFormReadOnlyContentDiaryFormReadOnlyContentClosure1x1x3(
                            0,
                            formState,
                            DiaryFormState::class.java,
                            "onEditClick",
                            "onEditClick()V",
                            0,
                        ),
                        DiaryFormReadOnlyContentDiaryFormReadOnlyContentClosure1x1x4(
                            0,
                            formState,
                            DiaryFormState::class.java,
                            "onDeleteClick",
                            "onDeleteClick()V",
                            0,
                        ),
                        formState.pending == false,
                    ),
                )
                return Unit
            }

            1 -> {
                val scope = p1 as LifecycleResumePauseEffectScope
                val viewModel = state as DiaryFormViewModel
                // A new load starts only when no job is stored or the stored job is not active, so
                // repeated resumes during a load don't stack requests. For example, on the first
                // resume loadInAppJob is null, isActive gives null, null != true holds, and the
                // load starts.
                if (viewModel.loadInAppJob?.isActive != true) {
                    // This requests DIARY_ADD banners for the diary id. Values that
                    // mapResultOrNull turns into null are removed by filterNotNull before reaching
                    // DiaryFormViewModelLoadInAppClosure. The flow is launched in viewModelScope,
                    // and the job is kept for the check above.
                    viewModel.loadInAppJob = viewModel.getBanners.invoke(
                        GetBannerParams(
                            GetBannersPageType.DIARY_ADD,
                            diaryId = viewModel.input.diaryId,
                        ),
                    ).mapResultOrNull()
                        .filterNotNull()
                        .onEach(DiaryFormViewModelLoadInAppClosure(viewModel))
                        .launchIn(viewModel.viewModelScope)
                }
                // The returned object is the handler run on pause or dispose, built from the same
                // scope and view model.
                return DiaryFormScreenDiaryFormTabScreenLambdaLambdaInlinedOnPauseOrDisposeClosure5x4x1(
                    scope,
                    viewModel,
                )
            }

            else -> {
                val focusState = p1 as FocusState
                val isFocused = focusState.isFocused
                val boolState = state as MutableState<Boolean>
                // Every focus change, true or false, is written, so the state always mirrors the
                // field's current focus.
                boolState.value = isFocused
                return Unit
            }
        }
    }
}
