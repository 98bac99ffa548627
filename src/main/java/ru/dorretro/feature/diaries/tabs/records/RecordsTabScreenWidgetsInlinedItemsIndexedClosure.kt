/*
 * Calls the stored callback with an index and the list element at that index.
 */
package ru.dorretro.feature.diaries.tabs.records

class RecordsTabScreenWidgetsInlinedItemsIndexedClosure(
    private val block: ActionCallback,
    private val items: ArrayList<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return block.invoke(index, items[index])
    }
}
