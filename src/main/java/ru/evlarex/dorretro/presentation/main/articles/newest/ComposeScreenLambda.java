/*
 * Restarts one of seven composables with the state and callbacks captured at construction. invoke
 * receives a Composer and an Integer, picks a branch by kind, casts each stored slot back to the
 * type that composable expects, and calls it with the Composer. The same eight payload slots hold
 * different types per kind, so the slot a constructor fills must match the cast in the matching
 * branch. Each branch builds the callee's changed mask from the stored changedBits rather than
 * from the incoming Integer, and returns Unit.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.search.model.GeoFilter;
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesScreenKt;
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivityKt;
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsStateImpl;
import ru.evlarex.dorretro.presentation.search.details.component.GeoFilterKt;
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorKt;
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.TariffsUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.clinic.selectservice.component.WorkplaceServiceCardKt;
import ru.dorretro.feature.inapp.fullscreen.content.InAppBottomPinnedContentKt;

/**
 * As a Function2 it takes (Composer, Integer) and always returns Unit.INSTANCE.
 */
public final class ComposeScreenLambda implements Function2 {

  /**
   * First argument of the target composable: UiState, DiseasesUiStateImpl,
   * CheckupDetailsStateImpl, GeoFilter, SearchDetailsDoctorState, AnnotatedString or InAppUiModel,
   * depending on kind.
   */
  public final Object state;

  /**
   * Typed as Object because its meaning changes per kind, for example a SectionClickListener for
   * kind 0, a String for kinds 1 and 5, and a TariffsUiModel in the default branch.
   */
  public final Object listener;

  /**
   * Holds a RubricsListener, a Function0, a Function1, a String or PaddingValues, depending on
   * kind.
   */
  public final Object secondListener;

  /**
   * Holds a List of items for kind 5; for the other kinds it holds a listener or a callback.
   */
  public final Object thirdListener;

  /**
   * Holds PaddingValues for kind 3; for the other kinds it holds a listener, a callback or a
   * String.
   */
  public final Object fourthListener;

  /**
   * Only this and onSecondAction are typed as Function0; they are forwarded unchanged, though
   * their position in the argument list varies by kind.
   */
  public final Function0 onAction;

  public final Function0 onSecondAction;

  /**
   * Last payload slot: WindowInsets for kind 0, Function2 for kind 1, Modifier for kinds 2 to 5,
   * and Function1 in the default branch.
   */
  public final Object extra;

  /**
   * Changed mask captured from the caller. invoke ORs in bit 0 on a local copy, so the stored
   * value is never modified.
   */
  public final int changedBits;

  /**
   * Selects the branch in invoke. Values 0 to 5 have their own case; any other value falls to
   * default, including the 6 set by the InAppUiModel constructor.
   */
  public final int kind;

  /**
   * General constructor for any kind. The slots are stored without type checks, so a mismatch
   * between kind and slot types only shows up as a ClassCastException when invoke runs.
   */
  public ComposeScreenLambda(Object state, Object listener, Object secondListener, Object thirdListener, Object fourthListener, Function0 onAction, Function0 onSecondAction, Object extra, int changedBits, int kind) {
    this.kind = kind;
    this.state = state;
    this.listener = listener;
    this.secondListener = secondListener;
    this.thirdListener = thirdListener;
    this.fourthListener = fourthListener;
    this.onAction = onAction;
    this.onSecondAction = onSecondAction;
    this.extra = extra;
    this.changedBits = changedBits;
  }

  /**
   * The Integer argument is only cast-checked and its value is discarded; the stored changedBits
   * drives the callee's changed argument.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    int iA;
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set, then updateChangedFlags normalizes the mask passed as the callee's last
        // argument. For example, a changedBits of 6 becomes 7 before normalizing.
        int i2 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i2);
        // Kind 0 passes every slot in declaration order, with both Function0 callbacks just before
        // the WindowInsets.
        NewestArticlesScreenKt.NewestArticlesScaffold((UiState) this.state, (SectionClickListener) this.listener, (RubricsListener) this.secondListener, (PopularArticleSectionListener) this.thirdListener, (GroupQuizListener) this.fourthListener, this.onAction, this.onSecondAction, (WindowInsets) this.extra, composer, iA);
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int i3 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i3);
        // In kind 1, listener is a String and the second through fourth slots are all Function0
        // callbacks placed after onAction and onSecondAction.
        final Function0 function0 = (Function0) this.fourthListener;
        final Function2 function2 = (Function2) this.extra;
        DiseasesScreenKt.DiseasesScreen((DiseasesUiStateImpl) this.state, (String) this.listener, this.onAction, this.onSecondAction, (Function0) this.secondListener, (Function0) this.thirdListener, function0, function2, composer2, iA);
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        int i4 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i4);
        final Function0 function02 = (Function0) this.fourthListener;
        final Modifier modifier = (Modifier) this.extra;
        // Kind 2 puts onAction and onSecondAction right after the state, and listener becomes a
        // plain Function0.
        CheckupDetailsActivityKt.CheckupDetailsScreen((CheckupDetailsStateImpl) this.state, this.onAction, this.onSecondAction, (Function0) this.listener, (Function1) this.secondListener, (Function1) this.thirdListener, function02, modifier, composer3, iA);
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        int i5 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i5);
        // In kind 3, fourthListener carries PaddingValues and thirdListener a Function2, matching
        // the kind 3 constructor below.
        final PaddingValues paddingValues = (PaddingValues) this.fourthListener;
        final Modifier modifier2 = (Modifier) this.extra;
        GeoFilterKt.GeoFilterPanel((GeoFilter) this.state, (Function1) this.listener, (Function1) this.secondListener, this.onAction, this.onSecondAction, (Function2) this.thirdListener, paddingValues, modifier2, composer4, iA);
        return Unit.INSTANCE;
      case 4:
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).getClass();
        int i6 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i6);
        final Function0 function03 = this.onSecondAction;
        final Modifier modifier3 = (Modifier) this.extra;
        // Kind 4 passes listener as a Function2 and three Function1 slots before the two Function0
        // callbacks.
        SearchDetailsDoctorKt.showStateContent((SearchDetailsDoctorState) this.state, (Function2) this.listener, (Function1) this.secondListener, (Function1) this.thirdListener, (Function1) this.fourthListener, this.onAction, function03, modifier3, composer5, iA);
        return Unit.INSTANCE;
      case 5:
        Composer composer6 = (Composer) obj;
        ((Integer) obj2).getClass();
        int i7 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i7);
        // For kind 5, thirdListener is a List and the listener, secondListener and fourthListener
        // slots are all Strings.
        final List list = (List) this.thirdListener;
        final Function0 function04 = this.onSecondAction;
        final Modifier modifier4 = (Modifier) this.extra;
        WorkplaceServiceCardKt.WorkplaceServiceCard((AnnotatedString) this.state, (String) this.listener, (String) this.secondListener, list, (String) this.fourthListener, this.onAction, function04, modifier4, composer6, iA);
        return Unit.INSTANCE;
      default:
        Composer composer7 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i8 = this.changedBits | 1;
        iA = RecomposeScopeImplKt.updateChangedFlags(i8);
        final Function0 function05 = this.onSecondAction;
        final Function1 function1 = (Function1) this.thirdListener;
        final Function1 function12 = (Function1) this.fourthListener;
        final Function1 function13 = (Function1) this.extra;
        // Default branch mapping: listener is TariffsUiModel, secondListener is PaddingValues, and
        // the third, fourth and extra slots are Function1 callbacks.
        InAppBottomPinnedContentKt.showInAppContent((InAppUiModel) this.state, this.onAction, (TariffsUiModel) this.listener, (PaddingValues) this.secondListener, function05, function1, function12, function13, composer7, iA);
        return Unit.INSTANCE;
    }
  }

  /**
   * Kind 3 constructor. Its parameters follow GeoFilterPanel's argument order, so the slot
   * assignment mirrors the cast order in case 3.
   */
  public ComposeScreenLambda(GeoFilter geoFilter, Function1 listener, Function1 secondListener, Function0 onAction, Function0 onSecondAction, Function2 thirdListener, PaddingValues paddingValues, Modifier modifier, int changedBits) {
    this.kind = 3;
    this.state = geoFilter;
    this.listener = listener;
    this.secondListener = secondListener;
    this.onAction = onAction;
    this.onSecondAction = onSecondAction;
    this.thirdListener = thirdListener;
    this.fourthListener = paddingValues;
    this.extra = modifier;
    this.changedBits = changedBits;
  }

  /**
   * Kind 1 constructor for DiseasesScreen; the screen's String argument goes into listener.
   */
  public ComposeScreenLambda(DiseasesUiStateImpl diseasesUiStateImpl, String listener, Function0 onAction, Function0 onSecondAction, Function0 secondListener, Function0 thirdListener, Function0 fourthListener, Function2 extra, int changedBits) {
    this.kind = 1;
    this.state = diseasesUiStateImpl;
    this.listener = listener;
    this.onAction = onAction;
    this.onSecondAction = onSecondAction;
    this.secondListener = secondListener;
    this.thirdListener = thirdListener;
    this.fourthListener = fourthListener;
    this.extra = extra;
    this.changedBits = changedBits;
  }

  /**
   * Kind 2 constructor for CheckupDetailsScreen; the Modifier is stored in extra.
   */
  public ComposeScreenLambda(CheckupDetailsStateImpl checkupDetailsStateImpl, Function0 onAction, Function0 onSecondAction, Function0 listener, Function1 secondListener, Function1 thirdListener, Function0 fourthListener, Modifier modifier, int changedBits) {
    this.kind = 2;
    this.state = checkupDetailsStateImpl;
    this.onAction = onAction;
    this.onSecondAction = onSecondAction;
    this.listener = listener;
    this.secondListener = secondListener;
    this.thirdListener = thirdListener;
    this.fourthListener = fourthListener;
    this.extra = modifier;
    this.changedBits = changedBits;
  }

  /**
   * Sets kind 6, which has no case of its own, so invoke routes it to the default branch and
   * showInAppContent.
   */
  public ComposeScreenLambda(InAppUiModel inAppUiModel, Function0 onAction, TariffsUiModel tariffsUiModel, PaddingValues paddingValues, Function0 onSecondAction, Function1 thirdListener, Function1 fourthListener, Function1 extra, int changedBits) {
    this.kind = 6;
    this.state = inAppUiModel;
    this.onAction = onAction;
    this.listener = tariffsUiModel;
    this.secondListener = paddingValues;
    this.onSecondAction = onSecondAction;
    this.thirdListener = thirdListener;
    this.fourthListener = fourthListener;
    this.extra = extra;
    this.changedBits = changedBits;
  }
}
