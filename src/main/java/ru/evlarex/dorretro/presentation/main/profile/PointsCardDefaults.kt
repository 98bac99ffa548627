/*
 * Supplies the shapes, paddings, colours and button rows that make up the points card on the
 * profile screen. The card shape and the inset content shape both derive from one corner radius,
 * and the expiring-points informer reuses the inset shape. colors() remembers a
 * DefaultPointsCardColors for its three inputs, which then hands out remembered mutable colour
 * states for the title and the progress caption. Both action buttons wrap NpButton with an icon
 * and a text, and put a Sentry tag on the button and on each child.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object PointsCardDefaults {
  val cardCornerRadius = 18.dp
  val cardShape = RoundedCornerShape(
    cardCornerRadius,
  )
  val cardContentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
  /**
   * Inset by 2.dp so nested content fits inside the card's curve: 18.dp - 2.dp gives a 16.dp
   * corner radius.
   */
  val contentShape = RoundedCornerShape(
    cardCornerRadius - 2.dp,
  )
  /**
   * Positional order is start, top, end, bottom, so this means 16.dp on the start side and 12.dp
   * on the other three.
   */
  val actionPadding = PaddingValues(16.dp, 12.dp, 12.dp, 12.dp)
  /**
   * The expiring-points informer sits inside the card's content, so it takes the inset shape.
   */
  val expiringCardShape = contentShape
  val expiringCardPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)

  /**
   * Title in the primary text colour; the progress caption turns accent once the goal is reached.
   */
  @Composable
  fun colors(
    contentColor: Color = NpTheme.colors.textPrimary,
    enabledContentColor: Color = NpTheme.colors.textAccent,
    disabledContentColor: Color = NpTheme.colors.textSecondary,
  ): PointsCardColors = remember(contentColor, enabledContentColor, disabledContentColor) {
    // Keyed on all three colours, so recomposition returns the same instance until one of them
    // changes.
    DefaultPointsCardColors(contentColor, enabledContentColor, disabledContentColor)
  }

  /**
   * Background of the whole card.
   */
  val backgroundColor: Color
    /**
     * Read on each access from the current theme, so it follows theme changes.
     */
    @Composable get() = NpTheme.colors.cardBackground

  @Composable
  fun divider(modifier: Modifier) {
    // The Sentry tag comes first and the caller's modifier is chained after it.
    HorizontalDivider(
      modifier = Modifier.sentryTag("Divider").then(modifier),
      color = NpTheme.colors.divider,
    )
  }

  @Composable
  fun actionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
  ) {
    // Square corners, unlike centeredActionButton, which uses NpButtonDefaults.shape.
    val actionButtonShape = RectangleShape
    val horizontalPadding = 16
    val verticalPadding = 9
    // Start, top, end, bottom: 16.dp on the sides and 9.dp above and below.
    val actionButtonPadding =
      PaddingValues(
        horizontalPadding.dp,
        verticalPadding.dp,
        horizontalPadding.dp,
        verticalPadding.dp,
      )
    NpButton(
      onClick = onClick,
      modifier = Modifier.sentryTag("Action").then(modifier),
      shape = actionButtonShape,
      colors = NpButtonDefaults.colors(),
      contentPadding = actionButtonPadding,
    ) {
      Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.sentryTag("Action"),
        tint = NpTheme.colors.iconPrimary,
      )
      val actionContentSpacing = 12
      Spacer(Modifier.sentryTag("Action").then(Modifier.width(actionContentSpacing.dp)))
      // With weight 1 and fill true, the text takes all the width left after the icons and
      // spacers, which pushes the chevron to the end edge.
      Text(
        text = text,
        modifier = Modifier.sentryTag("Action").then(Modifier.weight(1.0f, true)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body,
      )
      Spacer(Modifier.sentryTag("Action").then(Modifier.width(actionContentSpacing.dp)))
      // The trailing chevron uses the secondary icon tint, so it stays dimmer than the leading
      // icon.
      Icon(
        imageVector = chevronRight_24,
        contentDescription = null,
        modifier = Modifier.sentryTag("Action"),
        tint = NpTheme.colors.iconSecondary,
      )
    }
  }

  @Composable
  fun centeredActionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
  ) {
    val verticalPadding = 10
    // Only vertical padding is set, so horizontal padding is zero.
    val centeredActionPadding =
      PaddingValues(vertical = verticalPadding.dp)
    NpButton(
      onClick = onClick,
      modifier = Modifier.sentryTag("CenteredAction").then(modifier),
      shape = NpButtonDefaults.shape,
      colors = NpButtonDefaults.colors(),
      contentPadding = centeredActionPadding,
    ) {
      Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.sentryTag("CenteredAction"),
        tint = NpTheme.colors.iconPrimary,
      )
      val actionTextSpacing = 8
      Spacer(Modifier.sentryTag("CenteredAction").then(Modifier.width(actionTextSpacing.dp)))
      // With fill false, the text keeps its natural width instead of stretching, and a long label
      // is still limited to the space that is left.
      Text(
        text = text,
        modifier = Modifier.sentryTag("CenteredAction").then(Modifier.weight(1.0f, false)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.label,
      )
    }
  }
}

@Stable
private class DefaultPointsCardColors(
  private val contentColor: Color,
  private val enabledContentColor: Color,
  private val disabledContentColor: Color,
) : PointsCardColors {
  /**
   * Changing enabled rebuilds the state. For example, true gives a state holding textAccent by
   * default and false gives textSecondary. Any write to the returned state lasts only until a key
   * changes.
   */
  @Composable
  override fun rememberEnabledContentColor(enabled: Boolean): MutableState<Color> =
    remember(enabled, enabledContentColor, disabledContentColor) { mutableStateOf(if (enabled) enabledContentColor else disabledContentColor) }

  /**
   * Keyed only on contentColor, so a value written into the state survives recomposition until
   * that colour changes.
   */
  @Composable
  override fun rememberContentColor(): MutableState<Color> = remember(contentColor) { mutableStateOf(contentColor) }
}
