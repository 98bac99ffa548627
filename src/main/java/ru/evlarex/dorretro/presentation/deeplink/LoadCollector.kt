/*
 * Decides where the prepared link goes once the session is known. A failed session read exits, and
 * a logged-out user gets NotAuthorized. For a logged-in user, the link's host picks one of three
 * routes. Site pages open as an ExceptionLinkCase URL, and the two social hosts open in the
 * browser. Everything else is parsed through the API, which prefers a non-blank deferred link
 * fetched on a cold start.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.net.Uri
import android.net.UrlQuerySanitizer
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.session.model.Session
import ru.evlarex.dorretro.presentation.common.init.AppsFlyerDeepLinkResult
import ru.evlarex.dorretro.presentation.main.MainTabType
import timber.log.Timber

internal class LoadCollector(
    private val viewModel: DeepLinkParseViewModel
) : FlowCollector<Result<Session>> {

    override suspend fun emit(value: Result<Session>) {
        if (value.isFailure) {
            val error = value.exceptionOrNull()
            Timber.d(error)
            viewModel.parsedLinkState.value = Event(DeepLinkResult.Exit)
        } else {
            val session: Session = value.getOrThrow()
            val isLogged: Boolean = session.isLogged
            if (!isLogged) {
                viewModel.parsedLinkState.value = Event(DeepLinkResult.NotAuthorized(viewModel.preparedLink))
            } else {
                val uri: Uri = Uri.parse(viewModel.preparedLink)
                val host: String = uri.host.orEmpty()
                val rawPath: String = uri.path.orEmpty()

                // Slashes are trimmed at both ends, so lib.dorretro.ru/symptoms/ yields "symptoms"
                // and matches the list. lib.dorretro.ru/symptoms/cough stays an app link because
                // its path is "symptoms/cough".
                val path: String = rawPath.removePrefix("/").removeSuffix("/")
                val isAppLink = when {
                    // The blog root and the lib root both have an empty path, so neither counts as
                    // an app link.
                    host == "blog.dorretro.ru" && path.isNotBlank() -> true
                    host == "lib.dorretro.ru" -> {
                        val isSpecialLib = path in listOf("diseases", "symptoms", "advices")
                        path.isNotEmpty() && !isSpecialLib
                    }
                    host == "promo.dorretro.ru" -> true
                    host == "app.dorretro.ru" -> true
                    else -> false
                }
                val isSpecialLink: Boolean = host == "t.me" || host == "vk.com"
                val mainTabType: MainTabType = if (host == "promo.dorretro.ru") MainTabType.PROFILE else MainTabType.DEFAULT
                val skipLink: Boolean = viewModel.shouldSkipDeferredLink()
                val analytics: Boolean = skipLink && viewModel.analyticsEnabled
                val isWarmStart: Boolean = viewModel.isWarmStart
                // Deferred links are fetched only on a cold start, and only for links that are
                // neither app links nor social links.
                val deferred: AppsFlyerDeepLinkResult? = if (isWarmStart || isAppLink || isSpecialLink) null else viewModel.getDeferredLinks()
                if (isAppLink) {
                    // Drops a leading slash before the URL is parsed.
                    val finalLink: String = if (viewModel.preparedLink.startsWith("/")) {
                        viewModel.preparedLink.substring(1)
                    } else {
                        viewModel.preparedLink
                    }
                    val sanitizer: UrlQuerySanitizer = UrlQuerySanitizer()
                    sanitizer.allowUnregisteredParamaters = true
                    sanitizer.parseUrl(finalLink)
                    // The marker query parameter is added once. For example, app.dorretro.ru/x
                    // becomes app.dorretro.ru/x?from_mobile_app=y, and a link that already has the
                    // parameter is kept as it is.
                    val preparedUrl: String = if (!sanitizer.hasParameter("from_mobile_app")) {
                        Uri.parse(finalLink).buildUpon().appendQueryParameter("from_mobile_app", "y").build().toString()
                    } else {
                        finalLink
                    }
                    viewModel.parsedLinkState.value = Event(
                        DeepLinkResult.ExceptionLinkCase(
                            preparedUrl,
                            viewModel.hasPushData,
                            mainTabType
                        )
                    )
                } else if (!isSpecialLink) {
                    // A usable deferred link replaces the current link, loses one trailing slash
                    // and is parsed with false as the second argument.
                    if (deferred is AppsFlyerDeepLinkResult.DeepLink && deferred.link.isNotBlank()) {
                        val link: String = viewModel.replaceCustomScheme(deferred.link)
                        viewModel.currentLink = link
                        val finalLink: String = link.removeSuffix("/")
                        viewModel.parseLinkWithApi(finalLink, false, analytics)
                    } else {
                        // A onelink link on a plain launch with no deferred deep link goes
                        // straight to the main screen. Other links are parsed with true as the
                        // second argument.
                        val flag1: Boolean = host == "dorretro.onelink.me" && deferred is AppsFlyerDeepLinkResult.UsualLaunch
                        if (flag1) {
                            viewModel.parsedLinkState.value = Event(DeepLinkResult.JustMain(null, null))
                        } else {
                            viewModel.parseLinkWithApi(viewModel.preparedLink, true, analytics)
                        }
                    }
                } else {
                    viewModel.parsedLinkState.value = Event(DeepLinkResult.Browser(viewModel.preparedLink))
                }
            }
        }
    }
}
