/*
 * Supplies one of three values for a RubricsActivity on demand, chosen by kind: the toolbar title
 * from the launch intent, an articles adapter tagged for analytics with the view model's rubric
 * code, or Koin parameters carrying the rubric code from the intent.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.analytics.models.ActiveScreenType;
import ru.evlarex.domain.analytics.models.events.LibraryCardParams;
import ru.evlarex.dorretro.presentation.main.articles.newest.adapter.ArticlesAdapter;

public final class RubricsProvider implements Function0 {

  public final RubricsActivity activity;

  public final int kind;

  public RubricsProvider(RubricsActivity rubricsActivity, int kind) {
    this.kind = kind;
    this.activity = rubricsActivity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    String defaultValue = "";
    RubricsActivity rubricsActivity = this.activity;
    switch (this.kind) {
      case 0:
        int i2 = RubricsActivity.DEFAULT_FLAGS;
        String stringExtra = rubricsActivity.getIntent().getStringExtra("toolbar_title");
        // A missing toolbar_title extra yields the empty string instead of null.
        return stringExtra == null ? defaultValue : stringExtra;
      case 1:
        int i3 = RubricsActivity.DEFAULT_FLAGS;
        // Calling getValue on the Lazy creates the view model on first use.
        LibraryCardParams libraryCardParams = new LibraryCardParams(ActiveScreenType.NEW_RUBRICS, ((RubricsViewModel) ((Lazy) rubricsActivity.viewModelLazy).getValue()).rubricCode, 2);
        return new ArticlesAdapter(rubricsActivity, libraryCardParams);
      default:
        int i4 = RubricsActivity.DEFAULT_FLAGS;
        String stringExtra2 = rubricsActivity.getIntent().getStringExtra("rubric_code");
        if (stringExtra2 != null) {
          defaultValue = stringExtra2;
        }
        // When the rubric_code extra is missing, the empty string is wrapped as the single Koin
        // parameter.
        return ParametersHolderKt.parametersOf(defaultValue);
    }
  }
}
