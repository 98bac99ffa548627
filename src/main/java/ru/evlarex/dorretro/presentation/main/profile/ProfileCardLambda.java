/*
 * Holds every argument of one ProfileCardContent call, namely five composable slot lambdas plus
 * the click callback and card styling, and replays that call against a Composer. The typed invoke
 * forwards the fields in declaration order and supplies three change masks: changed3 with bit 0
 * set and adjusted, changed adjusted only, and changed2 raw.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileCardLambda implements Function2 {
  @NotNull
  public final Function0<Unit> onClick;

  @NotNull
  public final ComposableLambdaImpl titleSlot;

  @NotNull
  public final ComposableLambdaImpl subtitleSlot;

  @NotNull
  public final Modifier modifier;

  @NotNull
  public final ComposableLambdaImpl iconSlot;

  @NotNull
  public final ComposableLambdaImpl actionSlot;

  @NotNull
  public final ComposableLambdaImpl bodySlot;

  @NotNull
  public final PaddingValuesImpl padding;

  @NotNull
  public final RoundedCornerShape shape;

  @NotNull
  public final ProfileCardColors colors;

  @NotNull
  public final BorderStroke stroke;

  /**
   * Primary change mask and the only one given bit 0 before replay, so under Compose's convention
   * the content runs rather than skips.
   */
  public final int changed3;

  /**
   * Second mask, passed through updateChangedFlags without setting any bit.
   */
  public final int changed;

  /**
   * Third mask, forwarded to ProfileCardContent exactly as stored.
   */
  public final int changed2;

  /**
   * Masks arrive in the order changed3, changed, changed2, which is the same order invoke passes
   * them on. Reordering these parameters would hand the wrong mask to each position.
   */
  public ProfileCardLambda(@NotNull Function0<Unit> onClick, @NotNull ComposableLambdaImpl titleSlot,
      @NotNull ComposableLambdaImpl subtitleSlot, @NotNull Modifier modifier,
      @NotNull ComposableLambdaImpl iconSlot, @NotNull ComposableLambdaImpl actionSlot,
      @NotNull ComposableLambdaImpl bodySlot, @NotNull PaddingValuesImpl padding,
      @NotNull RoundedCornerShape shape, @NotNull ProfileCardColors colors,
      @NotNull BorderStroke stroke, int changed3, int changed, int changed2) {
    this.onClick = onClick;
    this.titleSlot = titleSlot;
    this.subtitleSlot = subtitleSlot;
    this.modifier = modifier;
    this.iconSlot = iconSlot;
    this.actionSlot = actionSlot;
    this.bodySlot = bodySlot;
    this.padding = padding;
    this.shape = shape;
    this.colors = colors;
    this.stroke = stroke;
    this.changed3 = changed3;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // Unboxes p1 through Number, delegates to the typed invoke and always returns Unit.
    invoke((Composer) p0, ((Number) p1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer composer, int i) {
    ProfileCardKt.ProfileCardContent(this.onClick, this.titleSlot, this.subtitleSlot, this.modifier, this.iconSlot, this.actionSlot, this.bodySlot, this.padding, this.shape, this.colors, this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed3 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed), this.changed2);
  }
}
