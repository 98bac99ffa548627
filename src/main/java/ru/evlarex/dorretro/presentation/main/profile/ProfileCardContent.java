/*
 * Captures the arguments of one of three composable calls and replays it against a Composer,
 * chosen by kind: 0 draws ProfileCard, 1 draws MyHealthScaffold, and any other value draws
 * FormOnboardingAuthScaffold. Every slot is typed Object, so the same fields hold strings,
 * painters and styling for the card, or callbacks and state for the two scaffolds. At replay time
 * invoke casts each field to what the chosen call expects. The second constructor fixes kind to 0
 * and takes card arguments; the first takes callbacks and an explicit kind for the scaffolds.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.evlarex.dorretro.presentation.test.MyHealthStateImpl;
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthScreenKt;
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl;

public final class ProfileCardContent implements Function2 {
  // selects which composable is rendered; the slots below are cast accordingly
  public final int kind;

  /**
   * Holds the card image for kind 0, or the scaffold state object for kinds 1 and 2.
   */
  @NotNull
  public final Object content;

  @NotNull
  public final Object title;

  @NotNull
  public final Function0<Unit> onClick;

  @NotNull
  public final Object modifier;

  @NotNull
  public final Object subtitle;

  @NotNull
  public final Object caption;

  @NotNull
  public final Object icon;

  public final int changed;

  @NotNull
  public final Object padding;

  @NotNull
  public final Object shape;

  @NotNull
  public final Object colors;

  public final int changed2;

  @NotNull
  public final Object stroke;

  /**
   * Scaffold constructor. Parameters are stored by their position in the later scaffold call, not
   * by their names, e.g. function goes into title and icon receives a Function0. Any change must
   * keep this mapping in step with the casts in invoke.
   */
  public ProfileCardContent(@NotNull Object content, @NotNull Function0<Unit> onClick,
      @NotNull Function0<Unit> icon, @NotNull Function function, @NotNull Function subtitle,
      @NotNull Function1 caption, @NotNull Function1 modifier, @NotNull Function0<Unit> padding,
      @NotNull Function shape, @NotNull Function colors, @NotNull Function stroke,
      int changed, int changed2, int kind) {
    this.kind = kind;
    this.content = content;
    this.onClick = onClick;
    this.icon = icon;
    this.title = function;
    this.subtitle = subtitle;
    this.caption = caption;
    this.modifier = modifier;
    this.padding = padding;
    this.shape = shape;
    this.colors = colors;
    this.stroke = stroke;
    this.changed = changed;
    this.changed2 = changed2;
  }

  /**
   * Card constructor, always kind 0. invoke casts every slot back to the types given here, so
   * storing anything else in these slots would throw ClassCastException at replay.
   */
  public ProfileCardContent(@NotNull Painter content, @NotNull String title,
      @NotNull Function0<Unit> onClick, @NotNull Modifier modifier, @NotNull String subtitle,
      @NotNull String caption, @NotNull Painter icon, @NotNull PaddingValuesImpl padding,
      @NotNull RoundedCornerShape shape, @NotNull ProfileCardColors colors,
      @NotNull BorderStroke stroke, int changed, int changed2) {
    this.kind = 0;
    this.content = content;
    this.title = title;
    this.onClick = onClick;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.caption = caption;
    this.icon = icon;
    this.padding = padding;
    this.shape = shape;
    this.colors = colors;
    this.stroke = stroke;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // Every branch does the same unboxing and delegation; the real split by kind happens in the
    // typed invoke.
    switch (this.kind) {
      case 0: {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
      }
      case 1: {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
      }
      default: {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
      }
    }
  }

  public final void invoke(@Nullable Composer composer, int i) {
    switch (this.kind) {
      case 0: {
        // Card branch: only the first mask gets bit 0 and updateChangedFlags, while the second is
        // forwarded raw.
        ProfileCardKt.ProfileCard((Painter) this.content, (String) this.title, this.onClick, (Modifier) this.modifier, (String) this.subtitle, (String) this.caption, (Painter) this.icon, (PaddingValuesImpl) this.padding, (RoundedCornerShape) this.shape, (ProfileCardColors) this.colors, (BorderStroke) this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return;
      }
      case 1: {
        // Unlike the card branch, both masks go through updateChangedFlags here. The slots icon,
        // title, subtitle, caption, modifier, padding, shape, colors and stroke feed the
        // scaffold's callback parameters in that sequence.
        MyHealthScreenKt.MyHealthScaffold((MyHealthStateImpl) this.content, this.onClick, (Function0) this.icon, (Function1) this.title, (Function1) this.subtitle, (Function1) this.caption, (Function1) this.modifier, (Function0) this.padding, (Function2) this.shape, (Function1) this.colors, (Function1) this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return;
      }
      default: {
        // Uses the same slot sequence as kind 1, but title, subtitle, padding, shape, colors and
        // stroke are cast to Function0, matching this scaffold's parameter types.
        FormOnboardingAuthScreenKt.FormOnboardingAuthScaffold((FormOnboardingAuthStateImpl) this.content, this.onClick, (Function0) this.icon, (Function0) this.title, (Function0) this.subtitle, (Function1) this.caption, (Function1) this.modifier, (Function0) this.padding, (Function0) this.shape, (Function0) this.colors, (Function0) this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return;
      }
    }
  }
}
