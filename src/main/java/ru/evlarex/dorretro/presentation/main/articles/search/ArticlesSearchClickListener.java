/*
 * Handles clicks for ArticlesSearchActivity. Kind 0 closes the activity, and any other kind
 * forwards the click to the view model's onActionClicked.
 */
package ru.evlarex.dorretro.presentation.main.articles.search;

import android.view.View;

public final class ArticlesSearchClickListener implements View.OnClickListener {

  public final ArticlesSearchActivity activity;

  /**
   * Set at construction. Only 0 is distinguished; every other value takes the default branch.
   */
  public final int kind;

  public ArticlesSearchClickListener(ArticlesSearchActivity articlesSearchActivity, int kind) {
    this.kind = kind;
    this.activity = articlesSearchActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ArticlesSearchActivity articlesSearchActivity = this.activity;
    switch (this.kind) {
      case 0:
        int i2 = ArticlesSearchActivity.initialIndex;
        articlesSearchActivity.finish();
        break;
      default:
        int i3 = ArticlesSearchActivity.initialIndex;
        articlesSearchActivity.getViewModel().onActionClicked();
        break;
    }
  }
}
