/*
 * Builds a bottom sheet that offers ways to attach a document. The sheet sits inside
 * BottomSheetDecoration, whose leading icon calls onBack. The top group, CheckActions, always
 * shows two check options. When withCheckActions is true it also shows an info note and sits on a
 * rounded tinted background; when it is false, a divider follows it instead. DocumentActions then
 * lists three more options below. Each option only forwards its click to the matching callback,
 * and no state is held here.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.TextOptionWithIcon

/**
 * All input comes from the caller. withCheckActions is the only parameter that changes the layout,
 * and each lambda is handed unchanged to exactly one option.
 */
@Composable
fun AttachDocumentBottomSheet(
  withCheckActions: Boolean,
  onBack: () -> Unit,
  onCheckFirst: () -> Unit,
  onCheckSecond: () -> Unit,
  onFirstAction: () -> Unit,
  onSecondAction: () -> Unit,
  onThirdAction: () -> Unit,
  modifier: Modifier = Modifier
) {
  BottomSheetDecoration(
    title = stringResource(R.string.appointment_attach_document_header),
    onLeadingIconClick = onBack,
    modifier = modifier
  ) {
    // This Box lets the tinted background be drawn behind the Column. matchParentSize sizes that
    // background to the Column's bounds without adding to the Box's own measured size.
    Box(modifier = Modifier) {
      // The background is emitted before the Column so it is drawn underneath it, and it exists
      // only in check mode.
      if (withCheckActions) {
        Box(
          modifier = Modifier
            .matchParentSize()
            .background(
              color = NpTheme.colors.backgroundInfo,
              shape = RoundedCornerShape(12.dp)
            )
        )
      }
      // The 20.dp vertical padding applies only in check mode and keeps the options inside the
      // background's rounded area; otherwise the Column has no padding.
      Column(
        modifier = if (withCheckActions) Modifier.padding(vertical = 20.dp) else Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        CheckActions(
          withCheckActions = withCheckActions,
          onCheckFirst = onCheckFirst,
          onCheckSecond = onCheckSecond
        )
        // Without the tinted background, this divider is what visually separates the check options
        // from DocumentActions.
        if (!withCheckActions) {
          Divider(
            modifier = Modifier.padding(
              horizontal = 16.dp,
              vertical = 12.dp
            ),
            color = NpTheme.colors.divider
          )
        }
      }
    }
    // This sits outside the Box, so the tinted background never extends behind these three options
    // in either mode.
    DocumentActions(
      onFirstAction = onFirstAction,
      onSecondAction = onSecondAction,
      onThirdAction = onThirdAction
    )
  }
}

/**
 * Both check options appear in either mode; withCheckActions only adds the note row above them.
 */
@Composable
fun CheckActions(
  withCheckActions: Boolean,
  onCheckFirst: () -> Unit,
  onCheckSecond: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (withCheckActions) {
      // weight(1f) gives the note text the row width left after the icon and the 12.dp spacer, so
      // long text wraps instead of overflowing.
      Row(
        modifier = Modifier.padding(
          horizontal = 16.dp,
          vertical = 4.dp
        ),
        verticalAlignment = Alignment.Top
      ) {
        // The null contentDescription leaves the icon unannounced by accessibility services; the
        // note text beside it carries the meaning.
        Icon(
          painter = painterResource(R.drawable.np_ic_16_info_circle),
          contentDescription = null,
          tint = NpTheme.colors.iconInfo
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
          modifier = Modifier.weight(1f),
          text = stringResource(R.string.appointment_attach_document_note),
          style = NpTheme.typography.body,
          color = NpTheme.colors.textPrimary
        )
      }
    }

    // These two options reuse the same icons as the first two options in DocumentActions, but they
    // call different callbacks.
    TextOptionWithIcon(
      text = stringResource(R.string.appointment_attach_document_action_check_first),
      icon = painterResource(R.drawable.np_ic_20_gosuslugi),
      onClick = onCheckFirst
    )
    TextOptionWithIcon(
      text = stringResource(R.string.appointment_attach_document_action_check_second),
      icon = painterResource(R.drawable.np_ic_20_ec),
      onClick = onCheckSecond
    )
  }
}

/**
 * The three options are always shown, in this fixed order, with no condition.
 */
@Composable
fun DocumentActions(
  onFirstAction: () -> Unit,
  onSecondAction: () -> Unit,
  onThirdAction: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TextOptionWithIcon(
      text = stringResource(R.string.appointment_attach_document_action_gosuslugi),
      icon = painterResource(R.drawable.np_ic_20_gosuslugi),
      onClick = onFirstAction
    )
    TextOptionWithIcon(
      text = stringResource(R.string.appointment_attach_document_action_scanner),
      icon = painterResource(R.drawable.np_ic_20_ec),
      onClick = onSecondAction
    )
    TextOptionWithIcon(
      text = stringResource(R.string.appointment_attach_document_action_on_site),
      icon = painterResource(R.drawable.np_ic_20_direction),
      onClick = onThirdAction
    )
  }
}

/**
 * The preview passes withCheckActions = false, so it shows the divider layout without the note or
 * the background.
 */
@Preview
@Composable
private fun PreviewAttachDocumentBottomSheet() {
  AttachDocumentBottomSheet(
    withCheckActions = false,
    onBack = {},
    onCheckFirst = {},
    onCheckSecond = {},
    onFirstAction = {},
    onSecondAction = {},
    onThirdAction = {}
  )
}
