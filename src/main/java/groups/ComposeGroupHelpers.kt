package groups

import androidx.compose.runtime.Composer

/**
 * Outlined composer steps of compiled composables: ending nested groups.
 */
object ComposeGroupHelpers {
    /**
     * Ends three groups in a row, innermost first: a node where the flag is true, a replace group
     * otherwise.
     */
    @JvmStatic
    fun endGroups(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, thirdIsNode: Boolean) {
        endGroup(composer, firstIsNode)
        endGroup(composer, secondIsNode)
        endGroup(composer, thirdIsNode)
    }

    private fun endGroup(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
