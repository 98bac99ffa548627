package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier
import app.ui.lambdas.ComposeScreenLambda
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object PointsCardDefaults {
  val cardCornerRadius = 18.dp
  val cardShape = RoundedCornerShape(
    cardCornerRadius,
  )
  /**
   * No bottom padding: the card content ends flush with the action row or divider below it.
   */
  val cardContentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
  /**
   * Two dp smaller than the card radius, so a shape inset inside the card keeps its curve close to
   * the outer edge.
   */
  val contentShape = RoundedCornerShape(
    cardCornerRadius - 2.dp,
  )
  /**
   * Start is wider than the other sides, which leaves extra room before the leading icon.
   */
  val actionPadding = PaddingValues(16.dp, 12.dp, 12.dp, 12.dp)

  fun divider(
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    val composer = composer.startRestartGroup(1353234935)
    // Skip only when the caller reports the modifier unchanged (bits 0b10) and the composer is in
    // skip mode.
    if (changed and 3 != 2 || !composer.skipping) {
      DividerKt.a(
        0.0f,
        6,
        2,
        NpTheme.colors(composer).divider,
        composer,
        c.g(
          SentryModifier.a("Divider") as ModifierNodeElement<*>,
          modifier,
        ),
      )
    } else {
      composer.skipToGroupEnd()
    }
    // Null when nothing was read that can invalidate this group, so there is nothing to restart.
    val scope = composer.endRestartGroup()
    if (scope == null) {
      return
    }
    // Re-invoked by the runtime when this group recomposes
    scope.updateScope(ComposeScreenLambda(this, modifier, changed, 12))
  }

  fun actionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    val composer = composer.startRestartGroup(1271591383)
    // Parameter change bits: icon always checked, text and onClick only when the caller left them unknown
    val dirty = changed or if (composer.changed(icon)) 4 else 2
    val changed1 =
      if (changed and 48 == 0) dirty or (if (composer.changed(text)) 32 else 16) else dirty
    val changed2 =
      if (changed and 384 == 0) changed1 or (if (composer.changedInstance(onClick)) 256 else 128) else changed1
    // Skipping is allowed only when the icon, text and onClick bits all say "unchanged" (low bit
    // of each pair clear) and the composer can skip; otherwise the button is emitted again.
    if (changed2 and 1171 != 1170 || !composer.skipping) {
      // Rectangular, so the row fills the card width with no rounded corners of its own.
      val actionButtonShape = RectangleShape
      val npButtonColors =
        NpButtonDefaults.colors(
          0L,
          0L,
          0L,
          0L,
          composer,
          63,
        )
      val horizontalPadding = 16
      val verticalPadding = 9
      val actionButtonPadding =
        PaddingValues(
          horizontalPadding.dp,
          verticalPadding.dp,
          horizontalPadding.dp,
          verticalPadding.dp,
        )
      NpButtonKt.NpButton(
        onClick,
        c.g(
          SentryModifier.a("Action") as ModifierNodeElement<*>,
          modifier,
        ),
        false,
        false,
        actionButtonShape,
        npButtonColors,
        null,
        actionButtonPadding,
        null,
        null,
        composableLambda(
          composer,
          -1616287417,
          true,
          { row: RowScope, composer: Composer, changed: Int ->
            val changed = changed
              .let { if (it and 6 == 0) it or (if (composer.changed(row)) 4 else 2) else it }
            // Row scope bits: skip content when the row is known unchanged and the composer allows
            // skipping.
            if (changed and 19 != 18 || !composer.skipping) {
              val composer2 = composer
              val rowScope = row
              val iconModifier =
                SentryModifier.a("Action")
              val contentColor = NpTheme.colors(composer2).iconPrimary
              IconKt.b(
                icon,
                null,
                iconModifier,
                contentColor,
                composer2,
                48,
                4,
              )
              val spacerModifier =
                SentryModifier.a("Action")
              // Applied on both sides of the text, so the icon and chevron sit 12 dp from it.
              val actionContentSpacing = 12
              val spacerModifier2 =
                SizeKt.s(
                  Modifier,
                  (actionContentSpacing.toFloat()),
                )
              SpacerKt.a(
                composer2,
                c.g(
                  spacerModifier as ModifierNodeElement<*>,
                  spacerModifier2,
                ),
              )
              val color = NpTheme.colors(composer2).textPrimary
              val typography = NpTheme.typography(composer2).body
              // Filled weight makes the text take all leftover width, pushing the chevron to the
              // row's end. For example, on a 328 dp row the text gets what the icons and both 12
              // dp spacers leave.
              val modifier3 =
                with(rowScope) {
                  Modifier.weight(
                    1.0f,
                    true,
                  )
                }
              val modifier2 =
                c.g(
                  SentryModifier.a("Action") as ModifierNodeElement<*>,
                  modifier3,
                )
              TextKt.b(
                text,
                modifier2,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composer2,
                0,
                0,
                65528,
              )
              val spacerModifier3 =
                SentryModifier.a("Action")
              val spacerModifier4 =
                SizeKt.s(
                  Modifier,
                  (actionContentSpacing.toFloat()),
                )
              SpacerKt.a(
                composer2,
                c.g(
                  spacerModifier3 as ModifierNodeElement<*>,
                  spacerModifier4,
                ),
              )
              IconKt.b(
                chevronRight_24,
                null,
                SentryModifier.a("Action"),
                NpTheme.colors(composer2).iconSecondary,
                composer2,
                48,
                4,
              )
            } else {
              composer.skipToGroupEnd()
            }
            Unit
          },
        ),
        composer,
        0xc06030 or (changed2 shr 6 and 14),
        844,
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
      return
    }
    // Restart entry point: passes the original changed mask, not the dirty one, so a recompose
    // re-checks every parameter; the trailing 1 selects actionButton.
    scope.updateScope(
      PointsCardDefaultsSlot(
        this,
        icon,
        text,
        onClick,
        modifier,
        changed,
        1,
      ),
    )
  }

  fun centeredActionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    val composer = composer.startRestartGroup(-1595802453)
    // Parameter change bits: onClick is checked only when the caller left it unknown
    val dirty = changed or if (composer.changed(icon)) 4 else 2
    // text is always compared here, even when the caller already marked it stable or changed,
    // unlike actionButton.
    val changed1 = dirty or if (composer.changed(text)) 32 else 16
    val changed2 =
      if (changed and 384 == 0) changed1 or (if (composer.changedInstance(onClick)) 256 else 128) else changed1
    val changed3 = changed2 or if (composer.changed(modifier)) 2048 else 1024
    // Unlike actionButton, modifier is compared here too, so a new modifier alone forces this
    // group to run instead of being skipped.
    if (changed3 and 1171 != 1170 || !composer.skipping) {
      val verticalPadding = 10
      val centeredActionPadding =
        PaddingValues(vertical = verticalPadding.dp)
      val npButtonColors =
        NpButtonDefaults.colors(
          0L,
          0L,
          0L,
          0L,
          composer,
          63,
        )
      NpButtonKt.NpButton(
        onClick,
        c.g(
          SentryModifier.a("CenteredAction") as ModifierNodeElement<*>,
          modifier,
        ),
        false,
        false,
        NpButtonDefaults.shape,
        npButtonColors,
        null,
        centeredActionPadding,
        null,
        null,
        composableLambda(
          composer,
          -464911333,
          true,
          { row: RowScope, composer: Composer, changed: Int ->
            val changed = changed
              .let { if (it and 6 == 0) it or (if (composer.changed(row)) 4 else 2) else it }
            if (changed and 19 != 18 || !composer.skipping) {
              val composer2 = composer
              val rowScope = row
              val iconModifier =
                SentryModifier.a("CenteredAction")
              val contentColor = NpTheme.colors(composer2).iconPrimary
              IconKt.b(
                icon,
                null,
                iconModifier,
                contentColor,
                composer2,
                48,
                4,
              )
              val spacerModifier =
                SentryModifier.a("CenteredAction")
              // Tighter than actionButton's 12 dp because there is no trailing chevron to balance.
              val actionTextSpacing = 8f
              val spacerModifier2 =
                SizeKt.s(
                  Modifier,
                  actionTextSpacing,
                )
              SpacerKt.a(
                composer2,
                c.g(
                  spacerModifier as ModifierNodeElement<*>,
                  spacerModifier2,
                ),
              )
              val color = NpTheme.colors(composer2).textPrimary
              val typography = NpTheme.typography(composer2).label
              // Unfilled weight lets long text shrink without stretching short text, so the
              // content stays centered as a group.
              val modifier3 =
                with(rowScope) {
                  Modifier.weight(
                    1.0f,
                    false,
                  )
                }
              val modifier2 =
                c.g(
                  SentryModifier.a("CenteredAction") as ModifierNodeElement<*>,
                  modifier3,
                )
              TextKt.b(
                text,
                modifier2,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composer2,
                0,
                0,
                65528,
              )
            } else {
              composer.skipToGroupEnd()
            }
            Unit
          },
        ),
        composer,
        0xc00000 or (changed3 shr 6 and 112) or (changed3 shr 6 and 14),
        844,
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
      return
    }
    // The trailing 0 selects centeredActionButton in the shared restart slot.
    scope.updateScope(
      PointsCardDefaultsSlot(
        this,
        icon,
        text,
        onClick,
        modifier,
        changed,
        0,
      ),
    )
  }
}
