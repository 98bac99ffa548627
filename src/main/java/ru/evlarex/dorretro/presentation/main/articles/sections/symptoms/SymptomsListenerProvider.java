/*
 * A Function0 that resolves the SymptomsFragment's SectionArticlesListener with
 * FragmentListenerUtils.requireListener each time it is invoked. It holds no cached result, so
 * each call repeats the lookup.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class SymptomsListenerProvider implements Function0 {

  public final SymptomsFragment fragment;

  public SymptomsListenerProvider(SymptomsFragment symptomsFragment) {
    this.fragment = symptomsFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return FragmentListenerUtils.requireListener(this.fragment, SectionArticlesListener.class);
  }
}
