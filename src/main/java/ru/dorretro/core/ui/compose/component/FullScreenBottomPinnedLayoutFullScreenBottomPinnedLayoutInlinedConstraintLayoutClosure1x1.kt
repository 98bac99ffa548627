/*
 * Function0 whose invoke always throws NullPointerException, so it never returns normally.
 */
package ru.dorretro.core.ui.compose.component

class FullScreenBottomPinnedLayoutFullScreenBottomPinnedLayoutInlinedConstraintLayoutClosure1x1 protected constructor() :
    Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
