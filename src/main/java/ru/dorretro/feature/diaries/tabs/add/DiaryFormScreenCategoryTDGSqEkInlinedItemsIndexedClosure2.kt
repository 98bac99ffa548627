package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

internal class DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure2(
    val items: List<DiaryFormEntityState>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The item is read, but every entity has the same content type
        items[index]
        // A single content type lets the lazy list reuse any entity slot for any other entity.
        return ContentType.Entity
    }
}
