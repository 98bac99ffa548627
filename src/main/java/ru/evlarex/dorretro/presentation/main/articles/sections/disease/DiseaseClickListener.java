/*
 * On click, reports the cancelled search to the fragment's view model first, then calls onClick on
 * the SectionArticlesListener obtained through getListener().getValue().
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease;

import android.view.View;

import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener;

public final class DiseaseClickListener implements View.OnClickListener {

  public final DiseaseFragment fragment;

  public DiseaseClickListener(DiseaseFragment diseaseFragment) {
    this.fragment = diseaseFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    DiseaseFragment diseaseFragment = this.fragment;
    diseaseFragment.getViewModel().onSearchCancelled();
    diseaseFragment.getListener().getValue().onClick();
  }
}
