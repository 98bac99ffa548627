package ru.evlarex.dorretro.presentation.test

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure1x1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Always throws NullPointerException when invoked.
        throw NullPointerException()
    }
}
