/*
 * Turns one link-parsing result into a deep-link event on the view model, or into an error state.
 * A success becomes JustMain or Success, chosen by the redirect flag and the action. A
 * NotFoundException becomes NotFound or JustMain. Any other failure is logged and posted as an
 * error, and the content state is set to ERROR.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.Event
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class DeepLinkParseViewModelParseLinkWithApiClosure2(
    private val viewModel: DeepLinkParseViewModel,
    private val allowMainRedirect: Boolean,
    private val link: String
) : FlowCollector<Result<ParsedLink>> {

    override suspend fun emit(value: Result<ParsedLink>) {
        // Cancels the pending progress job before any state is written, whatever the outcome.
        viewModel.progressJob?.cancel()
        val hasPushData = viewModel.hasPushData
        val parsedLink = value.getOrNull()
        if (parsedLink != null) {
            val action: ParsedLinkType? = parsedLink.action
            val telemedAction: Boolean = (action == ParsedLinkType.TELEMED_MAIN) || (action == ParsedLinkType.TELEMED_SUBSCRIPTION_SETTINGS)
            val result: Event<DeepLinkResult>
            // Telemed actions always become Success, even when redirect is allowed. Example: with
            // redirect allowed, DOCTOR_DETAIL with id 42 gives JustMain(42, null), and
            // CLINIC_DETAIL with id 42 gives JustMain(null, 42).
            if (allowMainRedirect && !telemedAction) {
                val parameters: ParsedLinkParameters? = parsedLink.parameters
                val id: Int? = parameters?.id
                val doctorId: Int? = if (action == ParsedLinkType.DOCTOR_DETAIL) id else null
                val clinicId: Int? = if (action == ParsedLinkType.CLINIC_DETAIL) id else null
                result = Event(DeepLinkResult.JustMain(doctorId, clinicId))
            } else {
                result = Event(DeepLinkResult.Success(parsedLink, hasPushData, viewModel.internalParams))
            }
            viewModel.parsedLinkState.value = result
        }
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            if ((throwable is NotFoundException)) {
                val host: String = Uri.parse(link).host.orEmpty()
                // NotFound is used only when redirect is off and the host is not the onelink host.
                // Otherwise the result is the main screen with no ids.
                val flag3: Boolean = !allowMainRedirect && (host != "dorretro.onelink.me")
                val emitResult: Event<DeepLinkResult> = if (flag3) {
                    Event(DeepLinkResult.NotFound(link, hasPushData))
                } else {
                    Event(DeepLinkResult.JustMain(null, null))
                }
                viewModel.parsedLinkState.value = emitResult
            } else {
                Timber.d(throwable)
                postErrorEvent(throwable, viewModel.errorState)
                viewModel.contentState.value = ContentState.ERROR
            }
        }
    }
}
