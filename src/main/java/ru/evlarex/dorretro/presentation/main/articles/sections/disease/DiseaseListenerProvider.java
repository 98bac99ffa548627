/*
 * A Function0 that looks up the DiseaseFragment's SectionArticlesListener through
 * FragmentListenerUtils.requireListener on every invocation. Nothing is cached here, so each call
 * repeats the lookup.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class DiseaseListenerProvider implements Function0 {

  public final DiseaseFragment fragment;

  public DiseaseListenerProvider(DiseaseFragment diseaseFragment) {
    this.fragment = diseaseFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return FragmentListenerUtils.requireListener(this.fragment, SectionArticlesListener.class);
  }
}
