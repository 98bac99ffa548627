/*
 * Renders a subscription doctor's card as Compose UI inside a bottom-sheet dialog fragment.
 * newInstance stores the doctor model in the fragment arguments. onCreateView reads the model back
 * when the Compose content first runs and passes it to TelemedSubscriptionDoctorScreen, which
 * hands it and the details callback to a content builder under an app bar. The smaller composables
 * draw an avatar, a name/rating/experience block, a response card, speciality and age chips and a
 * details button, and they draw less when fields are null. The only data sent out is a fragment
 * result, posted just before the sheet closes.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import coil3.compose.AsyncImage
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.core.ui.compose.component.BottomSheetAppBar
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

@Composable
fun TelemedSubscriptionDoctorScreen(
    model: PromoblockSubscriptionDoctorUiModel,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The app bar gets an empty title, and its close action is routed to onBack. The body comes
    // from the closure built from the model and onDismiss, so the details action goes through
    // onDismiss and not onBack.
    BottomSheetAppBar(
        title = "",
        modifier = modifier,
        onClose = onBack,
        values = PaddingValues(top = 8.dp, bottom = 16.dp),
        content = TelemedSubscriptionDoctorBottomSheetTelemedSubscriptionDoctorScreenClosure(model, onDismiss),
    )
}

@Composable
fun DoctorAvatar(imageUrl: String?, modifier: Modifier = Modifier) {
    // Coil shows the fallback avatar when imageUrl is null and the error avatar when the load
    // fails, and both use the same drawable. Crop fills the 98 dp square, which is then clipped to
    // 20 dp corners.
    AsyncImage(
        model = imageUrl,
        modifier = modifier
            .size(98.dp)
            .clip(RoundedCornerShape(20.dp)),
        placeholder = previewPainter(R.drawable.ic_fallback_avatar),
        error = painterResource(R.drawable.ic_fallback_avatar),
        fallback = painterResource(R.drawable.ic_fallback_avatar),
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}

@Composable
fun DoctorInfo(
    name: String?,
    rating: Float?,
    experience: Int?,
    responsesCount: Int?,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        // A null name gives an empty text, not a missing slot, so the column keeps its spacing.
        // Long names stop at two lines with an ellipsis.
        AutoSizeText(
            text = name ?: "",
            color = NpTheme.colors.textFill3,
            style = NpTheme.typography.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.star),
                contentDescription = null,
                tint = NpTheme.colors.strokeFill
            )

            // Float.toString gives the raw value, for example 4.5f becomes "4.5" and 5f becomes
            // "5.0". A null rating leaves the star next to an empty text.
            Text(
                text = rating?.toString().orEmpty(),
                color = NpTheme.colors.textFill3,
                style = NpTheme.typography.l1,
            )

            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 3 selects the form for 3 and inserts "3". A null experience
            // omits the text and its 8 dp start padding.
            experience?.let {
                Text(
                    text = pluralStringResource(R.plurals.experience_years, it, it),
                    color = NpTheme.colors.textFill4,
                    style = NpTheme.typography.p3,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }

        // Both null and a count of 0 hide the line. Only positive counts reach the plural
        // resource.
        responsesCount?.let {
            if (it > 0) {
                Text(
                    text = pluralStringResource(R.plurals.doctor_responses, it, it),
                    color = NpTheme.colors.textFill5,
                    style = NpTheme.typography.p3,
                )
            }
        }
    }
}

@Composable
fun DoctorResponse(
    text: String?,
    modifier: Modifier = Modifier
) {
    // A null text skips the whole card, so nothing takes up space.
    text?.let {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = NpTheme.colors.bgItem,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Row {
                    // The five stars are fixed and are not derived from any rating value.
                    repeat(5) {
                        Icon(
                            painter = painterResource(R.drawable.star),
                            contentDescription = null,
                            tint = NpTheme.colors.success,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }

                Text(
                    text = text,
                    color = NpTheme.colors.textFill3,
                    style = NpTheme.typography.s1,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DoctorSpecialities(
    specialities: List<String>,
    ages: List<AgeType>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        // Speciality chips come first and are keyed by their text. Age chips follow them in the
        // order of the ages list.
        specialities.forEach { speciality ->
            key(speciality) {
                SpecialityChip(speciality)
            }
        }

        ages.forEach { age ->
            // Age types without a label get no chip
            val textRes = when (age) {
                AgeType.ADULT -> R.string.adult
                AgeType.CHILD -> R.string.child
                else -> null
            }
            if (textRes != null) {
                // The string resource id serves as the key, so ADULT and CHILD chips keep separate
                // identities when the list changes.
                key(textRes) {
                    SpecialityChip(
                        text = stringResource(textRes),
                        style = NpTheme.typography.captionAccent,
                        background = NpTheme.colors.bgButton,
                    )
                }
            }
        }
    }
}

@Composable
fun DetailsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    NpButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Text(
            text = stringResource(R.string.details),
            maxLines = 1,
            color = NpTheme.colors.textFill1,
            style = NpTheme.typography.l3,
        )
    }
}

@Composable
fun SpecialityChip(
    text: String,
    style: TextStyle = NpTheme.typography.pxs3,
    background: Color = NpTheme.colors.bgItem
) {
    // The modifier order matters here. Background comes before padding, so the rounded fill also
    // covers the 8 dp side padding. wrapContentHeight centres the text vertically when it is
    // shorter than the 24 dp minimum height.
    Text(
        text = text,
        color = NpTheme.colors.textChip,
        textAlign = TextAlign.Center,
        style = style,
        modifier = Modifier
            .heightIn(min = 24.dp)
            .background(color = background, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp)
            .wrapContentHeight(),
    )
}

/**
 * Bottom sheet with a subscription doctor's card and response; its arguments carry the doctor
 * under "KEY_INPUT". The details button reports a button click to the opener through the fragment
 * result "KEY_REQUEST_ON_BUTTON_CLICK" (flag "KEY_ON_BUTTON_CLICK") and closes the sheet; the close
 * action only closes it.
 */
class TelemedSubscriptionDoctorBottomSheet : NpBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not with the
        // ComposeView's window detach. This matches views that a fragment can destroy and
        // recreate.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                // A missing "KEY_INPUT" argument throws when the content first composes.
                val doctor: PromoblockSubscriptionDoctorUiModel = checkNotNull(
                    arguments?.let { BundleCompat.getParcelable(it, KEY_INPUT, PromoblockSubscriptionDoctorUiModel::class.java) }
                )
                // onBack only dismisses. The onDismiss slot receives onDetailsClick, so that path
                // also posts the fragment result.
                TelemedSubscriptionDoctorScreen(
                    model = doctor,
                    onBack = ::dismiss,
                    onDismiss = ::onDetailsClick,
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .verticalScroll(rememberScrollState())
                        .systemBarsPadding(),
                )
            }
        }
    }

    /**
     * The result is set first and the sheet is dismissed afterwards. A listener registered under
     * "KEY_REQUEST_ON_BUTTON_CLICK" receives a bundle whose "KEY_ON_BUTTON_CLICK" is true.
     */
    private fun onDetailsClick() {
        setFragmentResult(KEY_REQUEST_ON_BUTTON_CLICK, bundleOf(KEY_ON_BUTTON_CLICK to true))
        dismiss()
    }

    companion object {
        /**
         * The keys are private, so code outside this class can only match them by repeating the
         * same literal strings.
         */
        private const val KEY_INPUT = "KEY_INPUT"
        private const val KEY_REQUEST_ON_BUTTON_CLICK = "KEY_REQUEST_ON_BUTTON_CLICK"
        private const val KEY_ON_BUTTON_CLICK = "KEY_ON_BUTTON_CLICK"

        /**
         * The doctor model is stored as a Parcelable in the arguments. Fragment arguments are
         * restored when the fragment is recreated, so the sheet can read the doctor again after a
         * configuration change.
         */
        fun newInstance(doctor: PromoblockSubscriptionDoctorUiModel): TelemedSubscriptionDoctorBottomSheet =
            TelemedSubscriptionDoctorBottomSheet().apply {
                arguments = bundleOf(KEY_INPUT to doctor)
            }
    }
}
