package ru.evlarex.dorretro.presentation.search.details.component

/**
 * Content type for the item at a given index; items have no content type.
 */
class TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x3(
    private val items: List<Any?>
) : (Any?) -> Any? {
    /**
     * The lookup still throws for an out-of-range index, even though the result is discarded and
     * null is returned.
     */
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
