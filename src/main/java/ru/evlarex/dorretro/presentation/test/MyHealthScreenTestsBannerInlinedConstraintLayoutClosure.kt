package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure : Lambda<Unit>(0), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Throws NullPointerException unless the caller marks this call as skippable (bits equal 2
        // under mask 3) and the check after it passes. Content is never drawn.
        if (changed and 3 != 2 || !composer.j()) {
            throw NullPointerException()
        } else {
            composer.F()
        }
    }

}
