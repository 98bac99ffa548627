/*
 * Constraint block for the unknown-question title: 16 dp below the parent's top, stretched between
 * the parent's sides with 16 dp margins.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DiaryFormComponentsDiaryFormUnknownBlockClosure1x1x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(title: ConstrainScope) {
        // fillToConstraints makes the width span the start and end links below instead of wrapping
        // the text.
        title.width = Dimension.fillToConstraints

        val horizontalAnchorable = title.top
        val parent = title.parent
        horizontalAnchorable.linkTo(parent.top, 16.dp)
        title.linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 16.dp)
    }
}
