/*
 * A (Composer, Int) function object that composes nothing: it either skips its group or throws.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer

class ProfileCardProfileCardInlinedConstraintLayoutClosure protected constructor() : (Composer, Int) -> Unit {
    @OptIn(ComposeCompilerApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Continues only when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
