package ru.evlarex.dorretro.presentation.landing.deviation

import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction

// Maps an item index to the key of the block at that position
class DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x2(
    val key: DocumentSwitchFunction,
    val items: List<*>,
) : (Int) -> Any? {
    /**
     * The index must lie within items; the key comes from the block at that position.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
