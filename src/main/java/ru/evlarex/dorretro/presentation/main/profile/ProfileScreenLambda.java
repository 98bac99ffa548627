/*
 * Captures the profile state, seventeen callbacks, a StateFlow and a modifier, and replays
 * ProfileScreenKt.ProfileContent with them when invoked with a Composer. Sixteen callbacks take no
 * argument; onTabSelected takes an Integer. The untyped invoke unboxes its arguments and delegates
 * to the typed one, which passes every stored field in declaration order.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl;

public final class ProfileScreenLambda implements Function2 {
  /**
   * Passed as the first argument of the replayed ProfileContent call, ahead of all callbacks.
   */
  @NotNull
  public final ProfileStateImpl state;

  @NotNull
  public final Function0<Unit> onRefresh;

  @NotNull
  public final Function0<Unit> onEdit;

  @NotNull
  public final Function0<Unit> onLogout;

  @NotNull
  public final Function0<Unit> onOpenRules;

  @NotNull
  public final Function0<Unit> onOpenHistory;

  @NotNull
  public final Function0<Unit> onOpenProfile;

  @NotNull
  public final Function0<Unit> onOpenSettings;

  @NotNull
  public final Function0<Unit> onOpenPoints;

  @NotNull
  public final Function0<Unit> onOpenHelp;

  @NotNull
  public final Function0<Unit> onOpenDiaries;

  @NotNull
  public final Function0<Unit> onOpenNotifications;

  @NotNull
  public final Function0<Unit> onOpenReferral;

  @NotNull
  public final Function0<Unit> onOpenCard;

  @NotNull
  public final Function0<Unit> onOpenProgress;

  /**
   * Only callback here that takes an argument, an Integer; every other callback takes none.
   */
  @NotNull
  public final Function1<? super Integer, Unit> onTabSelected;

  @NotNull
  public final Function0<Unit> onDismiss;

  @NotNull
  public final Function0<Unit> onBarSelected;

  /**
   * StateFlow with no element type, forwarded to ProfileContent as is.
   */
  @NotNull
  public final StateFlow stateFlow;

  @NotNull
  public final Modifier modifier;

  /**
   * Parameter order matches both the field order and the order invoke passes values on. Adding a
   * callback means inserting it at the same position in all three places, or arguments shift onto
   * the wrong parameters.
   */
  public ProfileScreenLambda(@NotNull ProfileStateImpl state, @NotNull Function0<Unit> onRefresh,
      @NotNull Function0<Unit> onEdit, @NotNull Function0<Unit> onLogout,
      @NotNull Function0<Unit> onOpenRules, @NotNull Function0<Unit> onOpenHistory,
      @NotNull Function0<Unit> onOpenProfile, @NotNull Function0<Unit> onOpenSettings,
      @NotNull Function0<Unit> onOpenPoints, @NotNull Function0<Unit> onOpenHelp,
      @NotNull Function0<Unit> onOpenDiaries, @NotNull Function0<Unit> onOpenNotifications,
      @NotNull Function0<Unit> onOpenReferral, @NotNull Function0<Unit> onOpenCard,
      @NotNull Function0<Unit> onOpenProgress, @NotNull Function1<? super Integer, Unit> onTabSelected,
      @NotNull Function0<Unit> onDismiss, @NotNull Function0<Unit> onBarSelected,
      @NotNull StateFlow stateFlow, @NotNull Modifier modifier, int changed) {
    this.state = state;
    this.onRefresh = onRefresh;
    this.onEdit = onEdit;
    this.onLogout = onLogout;
    this.onOpenRules = onOpenRules;
    this.onOpenHistory = onOpenHistory;
    this.onOpenProfile = onOpenProfile;
    this.onOpenSettings = onOpenSettings;
    this.onOpenPoints = onOpenPoints;
    this.onOpenHelp = onOpenHelp;
    this.onOpenDiaries = onOpenDiaries;
    this.onOpenNotifications = onOpenNotifications;
    this.onOpenReferral = onOpenReferral;
    this.onOpenCard = onOpenCard;
    this.onOpenProgress = onOpenProgress;
    this.onTabSelected = onTabSelected;
    this.onDismiss = onDismiss;
    this.onBarSelected = onBarSelected;
    this.stateFlow = stateFlow;
    this.modifier = modifier;
  }

  @Override
  public /* bridge */ /* synthetic */ Object invoke(Object p0, Object p1) {
    // Unboxes p1 through Number, delegates to the typed invoke and always returns Unit.
    invoke((Composer) p0, ((Number) p1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(@Nullable Composer composer, int i) {
    // The change mask is built from the constant 1, which sets bit 0 so ProfileContent runs rather
    // than skips, with no other bits carried in.
    ProfileScreenKt.ProfileContent(this.state, this.onRefresh, this.onEdit, this.onLogout, this.onOpenRules, this.onOpenHistory, this.onOpenProfile, this.onOpenSettings, this.onOpenPoints, this.onOpenHelp, this.onOpenDiaries, this.onOpenNotifications, this.onOpenReferral, this.onOpenCard, this.onOpenProgress, this.onTabSelected, this.onDismiss, this.onBarSelected, this.stateFlow, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
  }
}
