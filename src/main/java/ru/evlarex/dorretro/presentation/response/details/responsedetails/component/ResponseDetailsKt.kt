/*
 * Renders the details of one response in Compose by wrapping XML view-binding layouts and a custom
 * title view in AndroidView and AndroidViewBinding. ResponseDetails takes a ResponseUiModel and a
 * PatientStartDestination and stacks a status header, author row, doctor or clinic card or a name
 * placeholder, title, text, an actions footer and a divider in a Column. The destination decides
 * which parts appear and whether the cards show their arrow. Each part inflates its layout once in
 * factory and rebinds text, visibility and click listeners in update, so listeners capture the
 * latest model and lambdas. Only ResponseActions keeps local state; every other click is handed
 * straight to the caller.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus
import ru.evlarex.dorretro.databinding.AuthorStatusBinding
import ru.evlarex.dorretro.databinding.ClinicInfoBinding
import ru.evlarex.dorretro.databinding.DoctorInfoBinding
import ru.evlarex.dorretro.databinding.RatingUserBinding
import ru.evlarex.dorretro.databinding.ResponseActionsIncludeBinding
import ru.evlarex.dorretro.databinding.ResponseNonExistentCardBinding
import ru.evlarex.dorretro.databinding.ResponseTextBinding
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.view.ResponseTitleView
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseAuthorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseClinicUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseDoctorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.compose.theme.NpTheme

/**
 * isVisible does not change any view here; it is only passed back to onClick along with the model.
 */
@Composable
fun ResponseUser(
    model: ResponseAuthorUiModel,
    onClick: (ResponseAuthorUiModel, Boolean) -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // AndroidView hands only the root view to update, so the binding is recovered with bind on
    // each update instead of being kept from factory.
    AndroidView(
        factory = { context ->
            RatingUserBinding.inflate(LayoutInflater.from(context)).root
        },
        modifier = modifier,
        update = {
            it.setOnClickListener { onClick(model, isVisible) }

            RatingUserBinding.bind(it).apply {
                nameTV.text = model.name
            }
        }
    )
}

@Composable
fun ResponseStatus(
    model: ResponseUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true
) {
    // The title pair depends only on model.state and is recomputed in composition, so update
    // always sees the current state.
    val (title, subtitle) = FeedbackResponseUtils.createTitles(model.state)
    AndroidView(
        factory = { context ->
            AuthorStatusBinding.inflate(LayoutInflater.from(context)).root
        },
        modifier = modifier,
        update = {
            AuthorStatusBinding.bind(it).apply {
                feedbackResponseTV.title = title
                feedbackResponseTV.subtitle = subtitle
                // The listener is set again on every update so that it calls the onClick from the
                // latest composition.
                feedbackResponseTV.setOnClickListener { onClick.invoke() }
            }
        }
    )
}

@Composable
fun ResponseText(text: String, modifier: Modifier = Modifier) {
    // With an inflate reference as factory, update runs with the binding as receiver, so its views
    // can be reached directly.
    AndroidViewBinding(
        factory = ResponseTextBinding::inflate,
        modifier = modifier,
        update = {
            responseTextTV.text = text
        }
    )
}

/**
 * isVisible controls only the avatar; GONE also removes the space the avatar would take.
 */
@Composable
fun ResponseNonExistentCard(text: String, isVisible: Boolean, modifier: Modifier = Modifier) {
    AndroidViewBinding(
        factory = ResponseNonExistentCardBinding::inflate,
        modifier = modifier,
        update = {
            nameTV.text = text
            avatarIV.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    )
}

@Composable
fun ResponseTitle(
    title: String,
    rating: Int?,
    published: String,
    serviceName: String?,
    serviceNameVisibility: Boolean, ratingInvisibility: Boolean,
    modifier: Modifier = Modifier
) {
    // A null rating is shown as 0, and both visibility flags are applied after the values on every
    // update.
    AndroidView(
        factory = { context -> ResponseTitleView(context) },
        modifier = modifier,
        update = { view ->
            view.title = title
            view.rating = rating ?: 0
            view.published = published
            view.serviceName = serviceName

            view.setRatingInvisibility(ratingInvisibility)
            view.setServiceNameVisibility(serviceNameVisibility)
        }
    )
}

@Composable
fun ResponseClinicCard(
    model: ResponseClinicUiModel,
    onClick: (ResponseClinicUiModel) -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // The arrow is the only part controlled by isVisible; the card stays clickable either way.
    AndroidViewBinding(
        factory = ClinicInfoBinding::inflate,
        modifier = modifier,
        update = {
            root.setOnClickListener { onClick(model) }
            arrowIV.visibility = if (isVisible) View.VISIBLE else View.GONE

            nameTV.text = model.name
            addressTV.text = model.address
        }
    )
}

@Composable
fun ResponseDoctorCard(
    model: ResponseDoctorUiModel,
    onClick: (ResponseDoctorUiModel) -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // With null specialties the text is empty; two specialties named A and B show as "A, B".
    AndroidViewBinding(
        factory = DoctorInfoBinding::inflate,
        modifier = modifier,
        update = {
            root.setOnClickListener { onClick(model) }
            arrowIV.visibility = if (isVisible) View.VISIBLE else View.GONE

            nameTV.text = model.name
            specializationsTV.text = model.specialties.orEmpty().joinToString(", ") { (it as Specialty).name }
        }
    )
}

@Composable
fun ResponseActions(
    model: ResponseUiModel,
    onLikeClick: () -> Unit,
    onEditResponseClick: (ResponseUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on model, so both counters survive recreation but reset to the model values whenever a
    // different model arrives.
    var likeCount by rememberSaveable(model) { mutableIntStateOf(model.likesCount) }
    var isLiked by rememberSaveable(model) { mutableStateOf(model.isLiked) }

    // Toggles the like locally so the footer reacts before the model is reloaded
    val onFooterClick = remember(model, onLikeClick) {
        {
            // The caller is notified before the local toggle; the local values are not rolled back
            // afterwards.
            onLikeClick.invoke()
            // isLiked is read before it is flipped: liked with 5 likes becomes 4 and not liked,
            // not liked with 5 becomes 6 and liked.
            if (isLiked) likeCount -= 1 else likeCount += 1
            isLiked = !isLiked
        }
    }

    // update reads likeCount and isLiked, so a change to either state reruns it and relabels the
    // button.
    AndroidViewBinding(
        factory = ResponseActionsIncludeBinding::inflate,
        modifier = modifier,
        update = {
            btnLike.text = likeCount.toString()
            btnLike.isSelected = isLiked
            btnLike.setOnClickListener { onFooterClick() }
            btnEdit.setOnClickListener { onEditResponseClick.invoke(model) }
        },
    )
}

/**
 * Builds the whole card for one response; startDestination chooses which rows appear and whether
 * the doctor, clinic and author rows show as navigable.
 */
@Composable
fun ResponseDetails(
    response: ResponseUiModel,
    startDestination: PatientStartDestination,
    onStatusClick: (ResponseUiModel) -> Unit,
    onAuthorClick: (ResponseAuthorUiModel, Boolean) -> Unit,
    onDoctorClick: (ResponseDoctorUiModel) -> Unit,
    onClinicClick: (ResponseClinicUiModel) -> Unit,
    onLikeClick: () -> Unit,
    onEditResponseClick: (ResponseUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The status header is left out in TELEMED.
        if (startDestination != PatientStartDestination.TELEMED) {
            ResponseStatus(
                model = response,
                onClick = { onStatusClick.invoke(response) },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        }
        // The author row needs a user and is left out for USER_FEEDBACK; it is marked visible only
        // for DEFAULT.
        if (startDestination != PatientStartDestination.USER_FEEDBACK && response.user != null) {
            ResponseUser(
                model = response.user,
                onClick = onAuthorClick,
                isVisible = startDestination == PatientStartDestination.DEFAULT,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        }

        // At most one card is shown: a doctor wins over a clinic. The name placeholders appear
        // only for USER_FEEDBACK, and only when neither model is present.
        if (response.doctor != null) {
            ResponseDoctorCard(
                model = response.doctor,
                onClick = onDoctorClick,
                isVisible = startDestination == PatientStartDestination.DEFAULT,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        } else if (response.clinic != null) {
            ResponseClinicCard(
                model = response.clinic,
                onClick = onClinicClick,
                isVisible = startDestination == PatientStartDestination.DEFAULT,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        } else if (!response.sourceDoctorName.isNullOrBlank() && (startDestination == PatientStartDestination.USER_FEEDBACK)) {
            // A doctor-name placeholder shows the avatar, while the clinic-name one below hides
            // it, which is the only visual difference between them.
            ResponseNonExistentCard(
                text = response.sourceDoctorName,
                isVisible = true,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        } else if (!response.sourceClinicName.isNullOrBlank() && (startDestination == PatientStartDestination.USER_FEEDBACK)) {
            ResponseNonExistentCard(
                text = response.sourceClinicName,
                isVisible = false,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        }

        // A NOT_RELEVANT state forces 0; a null state falls through to response.rating, and
        // ResponseTitle turns a null rating into 0.
        val rating = if (response.state?.code == ResponseStateCode.NOT_RELEVANT) 0 else response.rating
        val serviceName = response.service?.name
        // Despite its name, this flag drives only the service name visibility; hiding the rating
        // comes from status separately.
        val ratingSystemShow = startDestination != PatientStartDestination.TELEMED

        // ratingInvisibility follows response.status, while the rating value above follows
        // response.state, so the two can disagree.
        ResponseTitle(
            title = response.title.orEmpty(),
            rating = rating,
            published = response.publishedAt.orEmpty(),
            serviceName = serviceName,
            serviceNameVisibility = ratingSystemShow,
            ratingInvisibility = response.status == ResponseStatus.NO_RELEVATION,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
        )

        ResponseText(
            text = response.text.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
        )

        // The like and edit footer is left out in TELEMED, like the status header.
        if (startDestination != PatientStartDestination.TELEMED) {
            ResponseActions(
                model = response,
                onLikeClick = onLikeClick,
                onEditResponseClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        // The divider has no end padding at the bottom and is inset 16dp on the sides, so it
        // separates this card from whatever follows.
        Divider(
            color = NpTheme.colors.divider,
            thickness = 1.dp,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
    }
}
