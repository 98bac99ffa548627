package ru.dorretro.feature.subscription.suspend.success

import kotlin.jvm.internal.Lambda

// Template body of an inlined ConstraintLayout callback; always throws.
class SuccessSuspendScreenSuccessSuspendContentInlinedConstraintLayoutClosure1x1 protected constructor() :
    Lambda<Any>(0), () -> Any {

    /**
     * There is no return path. Every call throws.
     */
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
