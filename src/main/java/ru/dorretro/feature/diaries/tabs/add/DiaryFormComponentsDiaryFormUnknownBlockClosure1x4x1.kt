/*
 * Constraint block that pins the image to the parent's bottom-end corner, with no margins.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.constraintlayout.compose.ConstrainScope

internal object DiaryFormComponentsDiaryFormUnknownBlockClosure1x4x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(image: ConstrainScope) {
        val verticalAnchorable = image.end
        val parent = image.parent
        verticalAnchorable.linkTo(parent.end)
        image.bottom.linkTo(parent.bottom)
    }
}
