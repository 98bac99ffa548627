/*
 * Returns the view model's user id, which may be null.
 */
package ru.evlarex.dorretro.presentation.webView

class UserIdFetcher(
    private val activity: WebViewActivity,
) {
    suspend fun fetch(): Int? = with(activity) { viewModel.getUserIdManually() }
}
