/*
 * Captures every argument of one PointsCard call, including two saved change masks, and replays
 * that call when invoked with a Composer. The untyped invoke(Object, Object) casts its pair to a
 * Composer and an int, delegates to the typed invoke, and returns Unit. The typed invoke forwards
 * all stored fields unchanged except the first mask.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointsCardComposable implements Function2 {
  public final int current;

  public final int max;

  @Nullable
  public final Integer badgeCount;

  @NotNull
  public final Function0<Unit> onClick;

  @NotNull
  public final Function0<Unit> onLongClick;

  @NotNull
  public final ComposableLambdaImpl content;

  @NotNull
  public final Modifier modifier;

  @NotNull
  public final PointsCardColors colors;

  /**
   * First change mask. Before each replay invoke sets bit 0, which under Compose's convention
   * makes the callee run instead of skipping, then passes the result through updateChangedFlags.
   */
  public final int changed;

  /**
   * Second change mask, forwarded exactly as stored with no bit set and no flag update.
   */
  public final int changed2;

  public PointsCardComposable(int current, int max, @Nullable Integer badgeCount,
      @NotNull Function0<Unit> onClick, @NotNull Function0<Unit> onLongClick,
      @NotNull ComposableLambdaImpl content, @NotNull Modifier modifier,
      @NotNull PointsCardColors colors, int changed, int changed2) {
    this.current = current;
    this.max = max;
    this.badgeCount = badgeCount;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.content = content;
    this.modifier = modifier;
    this.colors = colors;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // p1 is unboxed through Number, so any boxed numeric type is accepted; a non-Composer p0 or a
    // non-Number p1 throws ClassCastException.
    invoke((Composer) p0, ((Number) p1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer composer, int i) {
    PointsCardKt.PointsCard(this.current, this.max, this.badgeCount, this.onClick, this.onLongClick, this.content, this.modifier, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
  }
}
