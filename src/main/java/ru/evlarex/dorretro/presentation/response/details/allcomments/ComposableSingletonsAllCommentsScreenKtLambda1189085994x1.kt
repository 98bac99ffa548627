/*
 * Preview composable that renders AllCommentsScaffold with sample data. It builds state on an
 * empty SavedStateHandle, fills in a clinic-comment sample and a fake user, and passes no-op
 * callbacks. startDestination keeps its TELEMED default.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.FakeResponseDetailsDataProvider
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsAllCommentsScreenKtLambda1189085994x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // This state is not remembered, so each recomposition builds a fresh one.
    val state = AllCommentsStateImpl(savedStateHandle = SavedStateHandle())
    state.commentState.value = FakeResponseDetailsDataProvider.createClinicCommentSample()
    state.userState.value = FakeCommonDataProvider.fakeUserInfo()
    // The callbacks are remembered, so each recomposition passes the same instances.
    val onDialogSuccess = remember { {} }
    val onCommentAction = remember { { _: Int?, _: String? -> } }
    val onLeaveCommentAction = remember { { _: Int?, _: ResponderType -> } }
    AllCommentsScaffold(state, onDialogSuccess, onCommentAction, onLeaveCommentAction)
  }

}
