/*
 * Stores the arguments of one PointsCardDefaults action-button call and replays it against a
 * Composer. The kind field picks the button variant. Both variants receive the same icon, label,
 * click callback, modifier and adjusted change mask, and the call goes to the stored defaults
 * object.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointsCardDefaultsSlot implements Function2 {
  // 0 renders centeredActionButton, anything else actionButton
  public final int kind;

  @NotNull
  public final PointsCardDefaults defaults;

  @NotNull
  public final ImageVector icon;

  @NotNull
  public final String label;

  @NotNull
  public final Function0<Unit> onClick;

  @NotNull
  public final Modifier modifier;

  /**
   * Change mask saved from the original call. Each replay sets bit 0 so the button runs instead of
   * skipping, e.g. a saved 6 becomes 7, and then passes it through updateChangedFlags.
   */
  public final int changed;

  public PointsCardDefaultsSlot(@NotNull PointsCardDefaults defaults, @NotNull ImageVector icon,
      @NotNull String label, @NotNull Function0<Unit> onClick, @NotNull Modifier modifier,
      int changed, int kind) {
    this.kind = kind;
    this.defaults = defaults;
    this.icon = icon;
    this.label = label;
    this.onClick = onClick;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // Unboxes p1 through Number, delegates to the typed invoke and always returns Unit, so callers
    // of the plain Function2 interface see no result.
    invoke((Composer) p0, ((Number) p1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer composer, int i) {
    PointsCardDefaults instance = PointsCardDefaults.INSTANCE;
    switch (this.kind) {
      case 0: {
        this.defaults.centeredActionButton(this.icon, this.label, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return;
      }
      default: {
        this.defaults.actionButton(this.icon, this.label, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return;
      }
    }
  }
}
