/*
 * No-argument callback whose invoke throws NullPointerException on every call.
 */
package ru.dorretro.feature.diaries.tabs.add

class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure1x1 protected constructor() : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
