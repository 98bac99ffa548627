/*
 * Shows the details of one response. The public screen gets its view model from Koin and passes
 * that model's state and like toggle to the crossfade, which passes everything on to the scaffold.
 * The crossfade shows content only once both the current user and the response are loaded. It also
 * turns a Throwable left in the pending state into a single toast and then clears it. Navigation
 * callbacks are never acted on here; they pass unchanged down to the closure objects that
 * NpScaffold receives. A separate input-field composable draws the user's avatar next to a
 * bordered prompt that only reports a tap.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import org.koin.compose.viewmodel.koinViewModel

import ru.evlarex.dorretro.R
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.NoRippleInteractionSource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearance
import ru.dorretro.core.ui.compose.preview.previewResId

/**
 * Bottom-only padding of 16 dp, declared internal so other files in this module can reuse it.
 */
internal val ContentBottomPadding = PaddingValues(bottom = 16.dp)

/**
 * Entry point for the screen: the view model handles only the like action, and every other
 * interaction goes straight to the caller's lambdas.
 */
@Composable
fun ResponseDetailsScreen(
    onStatusClick: (response: ResponseUiModel) -> Unit,
    onAuthorClick: (id: Int?, type: ResponderType) -> Unit,
    onDoctorClick: (doctorId: Int?) -> Unit,
    onClinicClick: (clinicId: Int?) -> Unit,
    onEditResponseClick: (response: ResponseUiModel) -> Unit,
    onLeaveCommentClick: (commentId: Int?, reply: String?) -> Unit,
    onShowMoreRepliesClick: (commentId: Int?) -> Unit,
    onBackClick: () -> Unit,
) {
    // Inside this block, `state` and `toggleLike` resolve against the view model, so the like
    // callback is a bound reference to that instance.
    with(koinViewModel<ResponseDetailsViewModel>()) {
        ResponseDetailsCrossfade(
            state = state,
            onStatusClick = onStatusClick,
            onAuthorClick = onAuthorClick,
            onDoctorClick = onDoctorClick,
            onClinicClick = onClinicClick,
            onLikeClick = this::toggleLike,
            onEditResponseClick = onEditResponseClick,
            onLeaveCommentClick = onLeaveCommentClick,
            onShowMoreRepliesClick = onShowMoreRepliesClick,
            onBackClick = onBackClick,
            modifier = Modifier.sentryTag("ResponseDetailsScreen"),
        )
    }
}

@Composable
internal fun ResponseDetailsCrossfade(
    state: ResponseDetailsStateImpl,
    onStatusClick: (response: ResponseUiModel) -> Unit,
    onAuthorClick: (id: Int?, type: ResponderType) -> Unit,
    onDoctorClick: (doctorId: Int?) -> Unit,
    onClinicClick: (clinicId: Int?) -> Unit,
    onLikeClick: () -> Unit,
    onEditResponseClick: (response: ResponseUiModel) -> Unit,
    onLeaveCommentClick: (commentId: Int?, reply: String?) -> Unit,
    onShowMoreRepliesClick: (commentId: Int?) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // May be null; the scaffold call below falls back to PatientStartDestination.DEFAULT.
    val startDestination = state.startDestination

    // Reading `.value` during composition subscribes this function, so it recomposes when the user
    // info arrives or changes.
    val userInfo = state.userState.value

    // For example, if the response has loaded but the user has not, this is false and the animated
    // target below stays null.
    val isVisible = userInfo != null && state.response != null

    // A failed action (a like) leaves its error in the state; it is shown once as a toast.
    val context = LocalContext.current
    // The safe cast means any pending value that is not a Throwable gives null, and no toast is
    // shown.
    val pendingError = state.pendingState.value as? Throwable
    // Keyed on the error instance, so the effect runs again only when a different value is stored;
    // clearing the state to null reruns it with null, which does nothing.
    LaunchedEffect(pendingError) {
        if (pendingError != null) {
            // A Throwable whose message is null produces a toast with empty text.
            Toast.makeText(context, pendingError.message.orEmpty(), Toast.LENGTH_SHORT).show()
            // Clearing the error makes the toast one-time: without this step, the same error would
            // still be stored and would be shown again whenever this composable re-enters
            // composition.
            state.pendingState.value = null
        }
    }

    // The target is the response when visible and null otherwise; the remembered key lambda maps
    // each target to its id, so the same lambda instance is passed on every recomposition.
    AnimatedAppearance(
        targetState = state.response.takeIf { isVisible },
        modifier = Modifier.sentryTag("ResponseDetailsCrossfade"),
        contentKey = remember { { response: ResponseUiModel? -> response?.id } },
    ) {
        // userInfo is captured from the enclosing composition; if it is null, this content draws
        // nothing instead of calling the scaffold without a user.
        val userInfoValue = userInfo ?: return@AnimatedAppearance

        // The user's `picture` value is passed as ownerUid, and the caller's modifier is chained
        // after this function's own Sentry tag.
        ResponseDetailsScaffold(
            responseUiModel = it,
            ownerUid = userInfoValue.picture,
            patientStartDestination = startDestination ?: PatientStartDestination.DEFAULT,
            lazyListState = state.lazyListState,
            onStatusClick = onStatusClick,
            onAuthorClick = onAuthorClick,
            onDoctorClick = onDoctorClick,
            onClinicClick = onClinicClick,
            onLikeClick = onLikeClick,
            onEditResponseClick = onEditResponseClick,
            onLeaveCommentClick = onLeaveCommentClick,
            onShowMoreRepliesClick = onShowMoreRepliesClick,
            onBackClick = onBackClick,
            modifier = Modifier.sentryTag("ResponseDetailsCrossfade") then modifier,
        )
    }
}

/**
 * Builds no UI itself: it packs the callbacks and data into three closure objects, two passed by
 * position and one as NpScaffold's `content`.
 */
@Composable
private fun ResponseDetailsScaffold(
    responseUiModel: ResponseUiModel,
    ownerUid: String,
    patientStartDestination: PatientStartDestination,
    lazyListState: LazyListState,
    onStatusClick: (response: ResponseUiModel) -> Unit,
    onAuthorClick: (id: Int?, type: ResponderType) -> Unit,
    onDoctorClick: (doctorId: Int?) -> Unit,
    onClinicClick: (clinicId: Int?) -> Unit,
    onLikeClick: () -> Unit,
    onEditResponseClick: (response: ResponseUiModel) -> Unit,
    onLeaveCommentClick: (commentId: Int?, reply: String?) -> Unit,
    onShowMoreRepliesClick: (commentId: Int?) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    // The test tag is appended to the caller's modifier, so UI tests can find the scaffold
    // whatever modifier is passed in.
    NpScaffold(
        modifier = Modifier.sentryTag("ResponseDetailsScaffold") then modifier.testTag("ResponseDetailNpScaffold"),
        ResponseDetailsScreenResponseDetailsScaffoldClosure(onBackClick),
        ResponseDetailsScreenResponseDetailsScaffoldClosure2(patientStartDestination, ownerUid, onLeaveCommentClick),
        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3(
            lazyListState,
            responseUiModel,
            patientStartDestination,
            onStatusClick,
            onAuthorClick,
            onDoctorClick,
            onClinicClick,
            onLikeClick,
            onEditResponseClick,
            onLeaveCommentClick,
            ownerUid,
            onShowMoreRepliesClick,
        ),
    )
}

/**
 * Looks like a text field but holds no editable text; a tap anywhere on the prompt just calls
 * onClick.
 */
@Composable
internal fun ResponseDetailsInputField(
    userAvatar: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before safeDrawingPadding, so the colour extends under the system
    // bars or keyboard while the divider and row are inset.
    Column(
        modifier = Modifier.sentryTag("ResponseDetailsInput") then modifier.background(
            color = NpTheme.colors.backgroundDefault,
            shape = RectangleShape,
        ).safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        HorizontalDivider(
            modifier = Modifier.sentryTag("ResponseDetailsInput"),
            thickness = 1.dp,
            color = NpTheme.colors.backgroundLine,
        )
        Row(
            modifier = Modifier.sentryTag("ResponseDetailsInput").padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Avatar loaded from the userAvatar string and cropped into a 40 dp rounded square; if
            // loading fails, the placeholder drawable is painted instead.
            AsyncImage(
                modifier = Modifier.sentryTag("ResponseDetailsInput").size(40.dp).clip(
                    shape = RoundedCornerShape(12.dp),
                ),
                model = userAvatar,
                contentDescription = null,
                placeholder = previewResId(R.drawable.ic_placeholder_photo_filled),
                error = painterResource(R.drawable.ic_placeholder_photo_filled),
                contentScale = ContentScale.Crop,
            )
            // The weight fills the width left after the avatar and the 16 dp gap. Clip and border
            // come before clickable, and padding after it, so the whole padded pill responds to
            // taps. It shows no ripple but announces itself as a button.
            Text(
                modifier = Modifier.sentryTag("ResponseDetailsInput").weight(1f, true).clip(
                    shape = RoundedCornerShape(16.dp),
                ).border(
                    1.dp,
                    NpTheme.colors.backgroundLine,
                    RoundedCornerShape(16.dp),
                ).clickable(
                    interactionSource = NoRippleInteractionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                ).padding(
                    horizontal = 12.dp,
                    vertical = 11.dp,
                ),
                text = stringResource(R.string.response_details_input_field_default),
                color = NpTheme.colors.textTertiary,
                style = NpTheme.typography.body,
            )
        }
    }
}
