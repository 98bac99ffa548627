package groups

import androidx.compose.runtime.Composer

/**
 * Outlined composer steps of compiled composables: remembered values read slot after slot.
 */
object ReplaceGroupHelper {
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
}
