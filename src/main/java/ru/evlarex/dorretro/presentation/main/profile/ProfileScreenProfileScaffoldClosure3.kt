/*
 * Draws the profile scaffold body inside the padding the scaffold supplies, choosing one of three
 * layouts from the captured UiState. Loading shows a scrollable skeleton. Error shows the wave
 * header with the shared error handler wired to retry. Content shows the full profile content in a
 * pull-to-refresh box with its indicator on top. The same scrollState drives both the skeleton and
 * the content, and the same onRetry serves as both the error retry and the pull-to-refresh action.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.UiState

/**
 * Captures every callback the profile body needs, plus the state flow given to ProfileContent, and
 * forwards them all unchanged; outside the Content branch only scrollState (Loading) and onRetry
 * (Error) are used.
 */
internal class ProfileScreenProfileScaffoldClosure3(
    val uiState: UiState,
    val profileState: ProfileStateImpl,
    val onRetry: () -> Unit,
    val scrollState: ScrollState,
    val onBack: () -> Unit,
    val onEditProfile: () -> Unit,
    val onLogout: () -> Unit,
    val onDeleteAccount: () -> Unit,
    val onChangePhone: () -> Unit,
    val onChangeEmail: () -> Unit,
    val onOpenSupport: () -> Unit,
    val onOpenTerms: () -> Unit,
    val onOpenPrivacy: () -> Unit,
    val onOpenNotifications: () -> Unit,
    val onOpenCities: () -> Unit,
    val onOpenOrders: () -> Unit,
    val onOpenAddresses: () -> Unit,
    val onOpenPayments: () -> Unit,
    val onFeedbackSelected: (ModalType) -> Unit,
    val onDismissDialog: () -> Unit,
    val onConfirmDialog: () -> Unit,
    val eventFlow: StateFlow<Any?>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * contentPadding comes from the enclosing scaffold, and every branch applies it so that
     * nothing is drawn under the scaffold's bars.
     */
    @Composable
    override fun invoke(
        contentPadding: PaddingValues,
    ) {
        // uiState is a constructor val, so the branch chosen here changes only when a new instance
        // is created with a different state.
        when (uiState) {
            UiState.Loading -> {
                // verticalScroll is chained before padding, so the content padding sits inside the
                // scrolling area and moves with the skeleton as it scrolls.
                ProfileSkeleton(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(contentPadding),
                )
            }

            is UiState.Error -> {
                // Box stacks its children in the same area, so the error handler is drawn over the
                // wave header rather than below it.
                Box(modifier = Modifier.padding(contentPadding), content = {
                    WaveHeader()
                    UniversalErrorHandler(
                        throwable = uiState.throwable,
                        onRetry = onRetry,
                    )
                })
            }

            is UiState.Content -> {
                // isTopAppBarVisible is used as the refreshing flag both here and for the
                // indicator below, so the two always agree; onRetry is handed over as the refresh
                // action.
                val pullRefreshState = rememberPullRefreshState(profileState.isTopAppBarVisible, onRetry)
                // ProfileContent takes its callbacks by position, so their order must match its
                // parameter list; swapping two () -> Unit callbacks still compiles but wires the
                // wrong action. The indicator is declared after the content, so it is drawn above
                // it at the top centre.
                Box(
                    modifier = Modifier
                        .pullRefresh(pullRefreshState, true),
                    content = {
                        ProfileContent(
                            profileState,
                            onBack,
                            onEditProfile,
                            onLogout,
                            onDeleteAccount,
                            onChangePhone,
                            onChangeEmail,
                            onOpenSupport,
                            onOpenTerms,
                            onOpenPrivacy,
                            onOpenNotifications,
                            onOpenCities,
                            onOpenOrders,
                            onOpenAddresses,
                            onOpenPayments,
                            onFeedbackSelected,
                            onDismissDialog,
                            onConfirmDialog,
                            eventFlow,
                            modifier = Modifier
                                .verticalScroll(scrollState)
                                .padding(contentPadding),
                        )
                        PullRefreshIndicator(
                            refreshing = profileState.isTopAppBarVisible,
                            state = pullRefreshState,
                            modifier = Modifier
                                .d()
                                .padding(contentPadding)
                                .align(Alignment.TopCenter),
                        )
                    },
                )
            }
        }
    }
}
