package outlined

import androidx.compose.runtime.Composer

/**
 * Outlined composer steps of compiled composables: unmatched `when` branches.
 */
object ComposerBranches {
    /**
     * Opens and closes the empty replace group of a `when` branch that matched nothing and returns
     * the exception for the caller to throw.
     */
    @JvmStatic
    fun unmatchedBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
