/*
 * Renders the response details crossfade once with sample data. A fresh state is built on an empty
 * SavedStateHandle, its response and user values are filled from the sample providers, and all
 * callbacks are passed as no-ops.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle


import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/** Shows the response details screen filled with sample data. */
internal class ComposableSingletonsResponseDetailsScreenKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = ResponseDetailsStateImpl(SavedStateHandle())
        val response = FakeResponseDetailsDataProvider.createResponseSample()
        // Both values are written before ResponseDetailsCrossfade runs, so the first composition
        // already reads the sample response and user.
        state.responseState.value = response
        val userInfo = FakeCommonDataProvider.fakeUserInfo()
        state.userState.value = userInfo
        // Callbacks do nothing in this sample content
        ResponseDetailsCrossfade(
            state,
            {},
            { _, _ -> },
            {},
            {},
            {},
            {},
            { _, _ -> },
            {},
            {},
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
