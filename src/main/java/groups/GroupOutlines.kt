package groups

import androidx.compose.runtime.Composer

/**
 * Outlined composer steps of compiled composables: remembered values read slot after slot,
 * unmatched `when` branches.
 */
object GroupOutlines {
    /**
     * Closes the replace group of the previous remembered slot, opens the next one under [key] and
     * returns its remembered value ([Composer.Empty] on the first composition).
     */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Opens and closes the empty replace group of a `when` branch that matched nothing and returns
     * the exception for the caller to throw.
     */
    @JvmStatic
    fun unexpectedBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
