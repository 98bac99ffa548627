/*
 * Renders the whole requests screen from fake data: a state set to content, four open requests in
 * its item list, six closed requests as static paging data, and two click handlers taken from the
 * composer cache or created and stored. The state object is built anew on each run of the body and
 * is not cached, so values written to it do not carry over between runs.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import rememberutil.RememberHelper
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FakeFeedbackRequestsDataProvider
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestStatusUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsStateImpl
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsFeedbackRequestsScreenKtLambda426443867x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if(changed and 3 != 2 || !composer.j()) {
      val state=UiState.Content(true)
      val passedState=FeedbackRequestsStateImpl(FakeFeedbackRequestsDataProvider.noOpListener)
      passedState.uiState.value = state
      val requestItemsList=buildList<FeedbackRequestUiModel>() {
        for(i in 0 until 4) {
          // Inside the takeIf below, it is the lambda parameter, which shadows this local, so the
          // check compares i with 1.
          val it=FeedbackRequestStatusUiModel.OPEN
          // The last argument is 1 only for i = 1; i = 0, 2 and 3 give 0.
          add(FakeFeedbackRequestsDataProvider.fakeRequest(i, it, i.takeIf { it == 1 }?:0))
        }
      }
      val archivedRequestItemsList=buildList<FeedbackRequestUiModel>() {
        for(i in 0 until 6) {
          add(FakeFeedbackRequestsDataProvider.fakeRequest(i,
            FeedbackRequestStatusUiModel.CLOSED, 0))
        }
      }
      // Clearing first keeps the list at exactly the four sample requests.
      passedState.requestItems.clear()
      passedState.requestItems.addAll(requestItemsList)
      // PagingData.from wraps the fixed six-item list as static paging data rather than loaded
      // pages.
      passedState.pagingDataFlow.value = PagingData.from(archivedRequestItemsList)
      composer.N(1849434622)
      // click handlers are created once and kept in the composition
      var cachedItemClick:Any? = composer.y()
      if(cachedItemClick === Composer.Companion.a) {
        cachedItemClick=AppFeedbackRequestsUiLambda(1)
        composer.q(cachedItemClick)
      }
      val onRequestItemClicked = cachedItemClick as Function0<Unit>
      // The second handler is read through RememberHelper with the same key and checked against
      // Composer.Companion.a the same way.
      var cachedStartClick:Any? = RememberHelper.readComposerValue(composer, 1849434622)
      if(cachedStartClick === Composer.Companion.a) {
        cachedStartClick=AppFeedbackRequestsUiLambda(2)
        composer.q(cachedStartClick)
      }
      val onRequestStartRequestClicked = cachedStartClick as Function0<Unit>
      composer.H()
      FeedbackRequestsScreen(passedState, onRequestItemClicked, onRequestStartRequestClicked, composer,
        432)
    } else {
composer.F()
    }
  }
}
