/*
 * Replays one of three composables that each take a point count, two integers, a Composer and a
 * modifier, chosen by kind: 0 draws PointsProgressBar, 1 draws InviteRulesScreen's Title, and any
 * other value draws PointsTag. The two constructors fill the same fields but take them in
 * different orders, and the first always sets kind 0.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.dorretro.core.ui.compose.component.tag.IncreasedPointsTagKt;

public final class ProfileContent implements Function2 {
  // selects which composable is rendered
  public final int kind;

  public final int points;

  public final int changed;

  @NotNull
  public final Modifier modifier;

  public final int changed2;

  /**
   * Progress-bar constructor. In this variant changed is forwarded raw as the bar's second
   * argument, and changed2 is the value invoke gives bit 0 and updateChangedFlags.
   */
  public ProfileContent(int points, int changed, @NotNull Modifier modifier, int changed2) {
    this.kind = 0;
    this.points = points;
    this.changed = changed;
    this.modifier = modifier;
    this.changed2 = changed2;
  }

  public ProfileContent(int points, @NotNull Modifier modifier, int changed, int changed2, int kind) {
    this.kind = kind;
    this.points = points;
    this.modifier = modifier;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // All three branches unbox the same way; the choice by kind is made in the typed invoke.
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
        // For example, a changed2 of 4 becomes 5 before updateChangedFlags, while changed passes
        // through untouched.
        PointsCardKt.PointsProgressBar(this.points, this.changed, RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1), composer, this.modifier);
        return;
      }
      case 1: {
        // For kinds 1 and 2 the roles swap: changed gets bit 0 and updateChangedFlags, and
        // changed2 is forwarded raw.
        InviteRulesScreenKt.Title(this.points, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2, composer, this.modifier);
        return;
      }
      default: {
        IncreasedPointsTagKt.PointsTag(this.points, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2, composer, this.modifier);
        return;
      }
    }
  }
}
