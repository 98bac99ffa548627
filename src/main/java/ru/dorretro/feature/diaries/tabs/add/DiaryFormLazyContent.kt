/*
 * Does one of two jobs, chosen by mode. Modes 0 and 1 take the typed string and push it into a
 * DiaryFormSingleEntityInputStateImpl. They then mark that state unfocused and clear focus through
 * the FocusManager held in aux. Any other mode adds items to a LazyListScope in a fixed order:
 * update-app block, notifications banner, every category's entities, then the save item. For that
 * mode, state must be a DiaryFormStateImpl and aux a MutableState<Boolean>. diaryFormLazyContent
 * runs this list mode on its receiver.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

@Suppress("MagicNumber", "UnusedPrivateProperty")
internal class DiaryFormLazyContent(
    private val mode: Int,
    private val state: Any?,
    private val aux: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val inputState = state as DiaryFormSingleEntityInputStateImpl
                val input = p1 as String
                inputState.onInputChanged(input)
                // The text is stored first, and the state is then marked unfocused directly rather
                // than through a focus event. Only after that is focus dropped from the whole
                // screen.
                inputState.onFocusChanged(false)
                (aux as FocusManager).clearFocusCompat()
            }
            1 -> {
                val inputState = state as DiaryFormSingleEntityInputStateImpl
                val input = p1 as String
                inputState.onInputChanged(input)
                inputState.onFocusChanged(false)
                (aux as FocusManager).clearFocusCompat()
            }
            else -> {
                val scope = p1 as LazyListScope
                val formState = state as DiaryFormStateImpl
                val isSaveEnabled = aux as MutableState<Boolean>
                // The update-app block appears when the form holds a part this version cannot
                // show, and it always comes before the banner and category items.
                if (formState.hasUnknownEntities) {
                    scope.diaryUnknownBlockItem(
                        onAppUpdateClick = DiaryFormScreenDiaryFormContentClosure1x1x1x1(formState),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ),
                    )
                }
                // The banner appears only on the add screen, and only while
                // isNotificationsBannerVisible is true. Its key is the enum name, so at most one
                // banner item can exist.
                if (formState.isNotificationsBannerVisible.value &&
                    formState.screenType == DiaryFormScreenTypeUiModel.ADD
                ) {
                    scope.item(
                        key = ContentType.NotificationBanner.name,
                        contentType = ContentType.NotificationBanner,
                        content = DiaryFormScreenNotificationsBannerItemClosure(
                            formState,
                            Modifier.padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                            ),
                        ),
                    )
                }
                // Each category adds one items block with one item per entity. Edit screens use
                // 10.dp of category top padding and add screens use 26.dp. isFirstItem and
                // hasNextCategory tell the item content where the category sits. For example, with
                // three categories, index 0 is first and index 2 has hasNextCategory false.
                formState.categories.forEachIndexed { index, categoryState ->
                    val isEditScreen = formState.screenType == DiaryFormScreenTypeUiModel.EDIT
                    val categoryTopPadding = if (isEditScreen) 10.dp else 26.dp
                    val isFirstItem = index == 0
                    val hasNextCategory = index != formState.categories.lastIndex
                    val entities = categoryState.entities
                    // The key closure gets DiaryEntityStateSelector(2), which reads entityId.
                    // Entity ids therefore have to be unique across all categories, because a lazy
                    // list rejects duplicate keys.
                    scope.items(
                        count = entities.size,
                        key = DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure(
                            DiaryEntityStateSelector(2),
                            entities,
                        ),
                        contentType = DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure2(entities),
                        itemContent = DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure3(
                            entities,
                            isFirstItem,
                            categoryTopPadding,
                            categoryState,
                            hasNextCategory,
                        ),
                    )
                }
                // The save item is left out unless pending equals false. Its enabled flag is read
                // from aux once, while the list is built.
                if (formState.pending == false) {
                    scope.item(
                        key = ContentType.SaveBtn.name,
                        contentType = ContentType.SaveBtn,
                        content = DiaryFormScreenSaveButtonClosure(isSaveEnabled.value, formState),
                    )
                }
            }
        }
    }
}

/**
 * The editable form's items (the list mode above). With the keyboard open the floating save
 * button is hidden, so the save item shows the button in the list; otherwise it keeps room for it.
 */
internal fun LazyListScope.diaryFormLazyContent(
    state: DiaryFormStateImpl,
    isKeyboardShown: Boolean,
) {
    // Each call wraps the flag in a new MutableState. The list mode reads it once, as the save
    // item's enabled value.
    DiaryFormLazyContent(2, state, mutableStateOf(isKeyboardShown)).invoke(this)
}
