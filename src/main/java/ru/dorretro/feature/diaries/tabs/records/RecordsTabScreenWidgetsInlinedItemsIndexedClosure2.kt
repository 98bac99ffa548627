/*
 * Returns the same widgets content type for every index after reading that element.
 */
package ru.dorretro.feature.diaries.tabs.records

class RecordsTabScreenWidgetsInlinedItemsIndexedClosure2(
    private val items: ArrayList<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return ContentType.Widgets
    }
}
