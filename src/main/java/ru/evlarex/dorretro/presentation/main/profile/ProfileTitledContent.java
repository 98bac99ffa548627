/*
 * Replays one of two composables taking a title, subtitle, click callback, modifier and mask: kind
 * 0 draws ProfileHeader, and any other value draws NotificationsScreen's QuestionTextField. Both
 * receive the same fields in the same order, with the mask given bit 0 and passed through
 * updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;

public final class ProfileTitledContent implements Function2 {
  // selects which composable is rendered
  public final int kind;

  @NotNull
  public final String title;

  @NotNull
  public final String subtitle;

  @NotNull
  public final Function0<Unit> onClick;

  @NotNull
  public final Modifier modifier;

  public final int changed;

  public ProfileTitledContent(@NotNull String title, @NotNull String subtitle,
      @NotNull Function0<Unit> onClick, @NotNull Modifier modifier, int changed, int kind) {
    this.kind = kind;
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // Both branches are identical; the split by kind happens only in the typed invoke.
    switch (this.kind) {
      case 0: {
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
        ProfileScreenKt.ProfileHeader(this.title, this.subtitle, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return;
      }
      default: {
        // Any kind other than 0 lands here, so a kind of 1 or 5 draws the text field alike.
        NotificationsScreenKt.QuestionTextField(this.title, this.subtitle, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return;
      }
    }
  }
}
