/*
 * Draws a section header as a padded column with an optional title row above an optional
 * description. The overload taking title and description calls onShown once through a
 * LaunchedEffect. It then turns its no-argument click into the Unit-taking callback and delegates
 * to the full form with the default colors. PlusTitleRow places the title text, an optional
 * circular count badge and, only when a click handler exists, a chevron. All of its colors come
 * from PlusTitleColors. The title row sits inside PlusPointerTooltipPopup, which receives the
 * tutorial state even when that state is null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusPointerTooltipPopup
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialState
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText

@Composable
fun PlusSectionTitle(
  titleText: String,
  descriptionText: String,
  modifier: Modifier = Modifier,
  badge: Int? = null,
  tutorialState: PlusTutorialState? = null,
  titleResId: Int = R.style.TextAppearance_Dorretro_SectionTitle,
  padding: PaddingValues = PlusTitleDefaults.titlePaddingValues,
  colors: PlusTitleColors = PlusTitleDefaults.defaultColors,
  onClick: ((Unit) -> Unit)? = null,
) {
  Column(
    modifier = modifier.padding(padding),
  ) {
    // A blank title, meaning empty or whitespace only, skips the row and the tooltip popup, so
    // tutorialState goes unused.
    if (titleText.isNotBlank()) {
      PlusPointerTooltipPopup(tutorialState) {
        PlusTitleRow(
          titleText = titleText,
          titleResId = titleResId,
          onClick = onClick,
          badge = badge,
          colors = colors,
          modifier = Modifier
            .testTag(PlusSectionTitleTestTags.TITLE)
            .padding(top = 8.dp, bottom = 8.dp),
        )
      }
    }

    // A blank description is dropped as well; it has no top padding, so the title row's 8.dp
    // bottom padding forms the gap.
    if (descriptionText.isNotBlank()) {
      Text(
        text = descriptionText,
        style = NpTheme.typography.body,
        color = colors.textColor().value,
        modifier = Modifier.padding(8.dp, 0.dp, 8.dp, 8.dp),
      )
    }
  }
}

/**
 * The sections' form of the title: [count] is shown as the badge, [contentPadding] around the
 * whole title, and [onShown] is called once when the title first enters the composition.
 * It has one defaulted parameter fewer than the other shape (the colors are always the default
 * ones), so positional calls such as PlusSectionTitle(title, description) resolve to this one.
 */
@Composable
fun PlusSectionTitle(
  title: String,
  description: String,
  modifier: Modifier = Modifier,
  count: Int? = null,
  tutorialState: PlusTutorialState? = null,
  contentPadding: PaddingValues = PlusTitleDefaults.titlePaddingValues,
  onClick: (() -> Unit)? = null,
  onShown: ((Unit) -> Unit)? = null,
) {
  if (onShown != null) {
    // Keyed on Unit, the effect runs when the title enters composition, not on recomposition;
    // leaving and re-entering composition calls onShown again.
    LaunchedEffect(Unit) { onShown(Unit) }
  }
  PlusSectionTitle(
    titleText = title,
    descriptionText = description,
    modifier = modifier,
    badge = count,
    tutorialState = tutorialState,
    padding = contentPadding,
    onClick = onClick?.let { click -> { _: Unit -> click() } },
  )
}

@Composable
fun PlusTitleRow(
  titleText: String,
  titleResId: Int,
  onClick: ((Unit) -> Unit)?,
  badge: Int?,
  colors: PlusTitleColors,
  modifier: Modifier,
) {
  // Clipping before clickableNoRipple bounds the click area to the 12.dp rounded shape; the
  // horizontal padding is applied inside that area.
  Row(
    modifier = modifier
      .fillMaxWidth(1f)
      .clip(RoundedCornerShape(12.dp))
      .clickableNoRipple(
        enabled = onClick != null,
        onClick = { onClick?.invoke(Unit) },
      )
      .padding(start = 8.dp, end = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val titleTextColor = colors.textColor().value

    // weight(1f, fill = false) lets a long title shrink to make room for the spacer, badge and
    // chevron, while a short title keeps its own width.
    AccurateWidthText(
      titleText,
      titleResId,
      modifier = Modifier
        .testTag(PlusSectionTitleTestTags.TITLE_TEXT)
        .weight(1f, false),
      color = titleTextColor,
    )

    Spacer(
      modifier = Modifier.width(6.dp),
    )

    if (badge != null) {
      val countBackground = colors.countBackgroundColor().value

      Box(
        modifier = Modifier
          .background(countBackground, CircleShape),
      ) {
        Text(
          text = badge.toString(),
          style = NpTheme.typography.caption,
          color = colors.countTextColor().value,
          modifier = Modifier
            .testTag(PlusSectionTitleTestTags.COUNT_TEXT)
            .widthIn(min = 28.dp)
            .padding(8.dp, 4.dp),
          textAlign = TextAlign.Center,
        )
      }
    }

    if (onClick != null) {
      val iconTintColor = colors.iconColor().value
      Icon(
        painter = painterResource(R.drawable.icn_20_chevron_right),
        contentDescription = null,
        modifier = Modifier
          .testTag(PlusSectionTitleTestTags.ARROW_ICON),
        tint = iconTintColor,
      )
    }
  }
}
