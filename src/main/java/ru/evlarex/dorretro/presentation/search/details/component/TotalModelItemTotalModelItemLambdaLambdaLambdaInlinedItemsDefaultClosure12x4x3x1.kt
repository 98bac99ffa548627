package ru.evlarex.dorretro.presentation.search.details.component

/**
 * Default content type of a list item: none.
 */
class TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
