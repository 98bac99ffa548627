/*
 * On click, logs the search cancellation through the fragment's view model, then calls onClick on
 * the listener returned by getListener. Unlike the disease listener, no getValue call is needed.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms;

import android.view.View;

import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener;

public final class SymptomsClickListener implements View.OnClickListener {

  public final SymptomsFragment fragment;

  public SymptomsClickListener(SymptomsFragment symptomsFragment) {
    this.fragment = symptomsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    SymptomsFragment symptomsFragment = this.fragment;
    symptomsFragment.getViewModel().logSearchCancel();
    symptomsFragment.getListener().onClick();
  }
}
