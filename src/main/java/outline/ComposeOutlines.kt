package outline

import androidx.compose.runtime.Composer

/**
 * Outlined composer steps of compiled composables: the composite key hash of emitted nodes.
 */
object ComposeOutlines {
    /**
     * Stores [hash] as the node's remembered composite key hash and applies [value] to the node
     * being emitted through [setCompositeKeyHash] (the caller checks first that it changed).
     */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setCompositeKeyHash: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setCompositeKeyHash)
    }
}
