/*
 * Composable content of the unknown-question block: a heading, a subtitle, a link-style update
 * button and an image, each placed through ConstraintLayout references. Each run writes the
 * recompose trigger, resets the shared layout scope, then recreates the references and their
 * constraints. It compares the scope's helper hash from before and after the rebuild to report
 * layout changes. The title and image use the shared constraint objects; the subtitle and button
 * use inline blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * onClick goes to the update button; onLayoutChanged is scheduled only when the helper hash
 * changes during a run.
 */
class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure5(
    val recomposeTrigger: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val onLayoutChanged: () -> Unit,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        recomposeTrigger.value = Unit
        // Captured before reset, so it can be compared with the hash left after the constraints
        // below are rebuilt.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // Resetting before createRefs means the references and constraints below are built anew on
        // each composition instead of being added to the previous set.
        layoutScope.reset()
        with(layoutScope) {
            // The image reference exists before any child is composed, so the button can link to
            // image.start even though the image is composed last.
            val (image, title, subtitle, button) = createRefs()
            Text(
                text = stringResource(id = R.string.np_diaries_add_form_unknown_question_title),
                modifier = Modifier.constrainAs(title, DiaryFormComponentsDiaryFormUnknownBlockClosure1x1x1),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = NpTheme.typography.heading
            )
            Text(
                text = stringResource(id = R.string.np_diaries_add_form_unknown_question_subtitle),
                modifier = Modifier.constrainAs(subtitle) {
                    width = Dimension.fillToConstraints
                    top.linkTo(title.bottom, 4.dp)
                    // The 48 dp end margin, against the title's 16 dp, makes the subtitle wrap
                    // sooner than the heading.
                    linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 48.dp)
                },
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = NpTheme.typography.body
            )
            NpButton(
                onClick = onClick,
                modifier = Modifier.constrainAs(button) {
                    // With bias 0 the button sits at the start of the span: 16 dp from the
                    // parent's start, with its end link 8 dp before the image.
                    linkTo(parent.start, image.start, startMargin = 16.dp, endMargin = 8.dp, bias = 0f)
                    top.linkTo(subtitle.bottom, 12.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
                shape = RoundedCornerShape(percent = 12),
                colors = NpButtonDefaults.linkButtonColors(),
                contentPadding = NpButtonDefaults.smallContentPadding
            ) {
                Text(
                    text = stringResource(id = R.string.diary_form_unknown_update_button),
                    style = NpTheme.typography.textButton2
                )
            }
            // Fixed at 92 by 80 dp; the shared constraint block pins it to the bottom-end corner,
            // beside the button's end link.
            Image(
                painter = painterResource(id = R.drawable.np_diaries_add_form_unknown),
                contentDescription = null,
                modifier = Modifier
                    .size(92.dp, 80.dp)
                    .constrainAs(image, DiaryFormComponentsDiaryFormUnknownBlockClosure1x4x1)
            )
        }
        // Only a changed hash schedules onLayoutChanged, as a SideEffect that runs after this
        // composition is applied.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
