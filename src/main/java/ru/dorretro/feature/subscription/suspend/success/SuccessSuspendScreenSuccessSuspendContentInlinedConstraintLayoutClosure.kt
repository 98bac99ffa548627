package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Template body of the inlined ConstraintLayout content; throws unless composition is skipped.
class SuccessSuspendScreenSuccessSuspendContentInlinedConstraintLayoutClosure protected constructor() :
    Lambda<Unit>(0), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs only when both changed bits equal 2 and the composer is skipping. Any
        // other call reaches the throw.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        // This skips the whole group, so no content is emitted here.
        composer.skipToGroupEnd()
    }
}
