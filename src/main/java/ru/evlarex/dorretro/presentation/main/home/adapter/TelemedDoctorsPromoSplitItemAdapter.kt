/*
 * Shows a horizontally scrolled strip of subscription doctors on the home screen, with each
 * RecyclerView cell hosting a Compose card. The adapter creates a view holder that calls
 * setContent once, and each bind only swaps the model held in a Compose state, so the same
 * composition redraws for the new doctor. SubscriptionDoctor stacks the avatar and info row, the
 * speciality chips, an optional response bubble and a details button. Taps on the response report
 * the shown doctor, while the details button calls a shared callback that gets no doctor.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemHomeTelemedDoctorPromoBinding


/**
 * The list is diffed by full equality, and both click callbacks are handed to every view holder it
 * creates.
 */
internal class TelemedDoctorsPromoSplitItemAdapter(
    private val onMoreClick: () -> Unit,
    private val onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit
) : ListAdapter<PromoblockSubscriptionDoctorUiModel, TelemedDoctorsPromoSplitItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PromoblockSubscriptionDoctorUiModel>() {
        /**
         * Identity is whole-model equality, so a doctor whose fields change counts as a removed
         * item plus an inserted one, not as an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: PromoblockSubscriptionDoctorUiModel,
            newItem: PromoblockSubscriptionDoctorUiModel
        ) = oldItem == newItem

        /**
         * This only runs for pairs already found equal above, so it always returns true.
         */
        override fun areContentsTheSame(
            oldItem: PromoblockSubscriptionDoctorUiModel,
            newItem: PromoblockSubscriptionDoctorUiModel
        ) = oldItem == newItem
    }
) {
    // Keeps one Compose composition alive for the holder's whole life and feeds it a new model on
    // each bind instead of building new content.
    internal class ViewHolder(
        binding: ItemHomeTelemedDoctorPromoBinding,
        val onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
        private val onMoreClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts as null, so a holder shows an empty cell until its first bind, and every write
         * here makes the card recompose.
         */
        val modelState: MutableState<PromoblockSubscriptionDoctorUiModel?> = mutableStateOf(null)

        init {
            // This is called once per holder in init, so recycling never rebuilds the composition.
            binding.promoCompose.setContent {
                NpTheme(false) {
                    // The response click captures this exact doctor, so after a rebind it reports
                    // the new model rather than a stale one.
                    modelState.value?.let { doctor ->
                        SubscriptionDoctor(
                            doctorUiModel = doctor,
                            descriptionAction = { onResponseClick.invoke(doctor) },
                            doctorDetailsAction = onMoreClick
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        // Writing the state is the whole bind, and Compose redraws the card on its next frame.
        holder.modelState.value = model
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches it itself.
        val binding = ItemHomeTelemedDoctorPromoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding = binding, onResponseClick = onResponseClick, onMoreClick = onMoreClick)
    }
}

/**
 * Draws the photo as a 98 dp square cropped to fill, with 20 dp rounded corners.
 */
@Composable
fun DoctorAvatar(
    image: String?,
    modifier: Modifier,
) {
    // The same doctor drawable is used while loading, when loading fails, and when the URL is
    // null.
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier =
            Modifier
                .size(98.dp)
                .clip(shape = RoundedCornerShape(20.dp)),
        placeholder = previewPainterResource(R.drawable.dorretro_doctor),
        error = painterResource(R.drawable.dorretro_doctor),
        fallback = painterResource(R.drawable.dorretro_doctor),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws nothing at all when the response text is null.
 */
@Composable
fun DoctorResponse(
    response: String?,
    details: () -> Unit,
    modifier: Modifier,
) {
    response?.let {
        // The whole rounded surface is clickable and runs the details callback.
        Surface(
            onClick = details,
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = NpTheme.colors.surfaceSecondary,
            content = TelemedDoctorsPromoSplitItemAdapterDoctorResponseClosure1x1(it),
        )
    }
}

/**
 * Builds a column with a title of up to two lines, a star row with the rating and review count,
 * and an optional experience line.
 */
@Composable
fun DoctorInfo(
    title: String?,
    rating: Float?,
    reviewsCount: Int?,
    workExpr: Int?,
    modifier: Modifier,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null title becomes an empty string, so the column keeps its layout.
        AutoSizeText(
            title ?: "",
            Modifier,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
            maxLines = 2,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.research_small_star),
                contentDescription = null,
                tint = NpTheme.colors.iconRating,
            )
            // A null rating shows no text.
            Text(
                text = rating?.toString().orEmpty(),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
            // The count both picks the plural form and fills the number, so 5 picks the form for
            // five and also prints 5. A null count shows no caption.
            val header =
                reviewsCount?.let {
                    pluralStringResource(R.plurals.reviews, it, it)
                }
            header?.let {
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = it,
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.caption,
                    maxLines = 1,
                )
            }
        }
        // Experience shows only for positive years. Null, zero and negative values hide the line.
        if (workExpr != null) {
            if (workExpr > 0) {
                Text(
                    text = pluralStringResource(R.plurals.experience_year_sample, workExpr, workExpr),
                    color = NpTheme.colors.textTertiary,
                    style = NpTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Draws a button with the detail title text followed by a forward arrow, which is mirrored in
 * right-to-left layouts.
 */
@Composable
fun DetailsButton(
    details: () -> Unit,
    modifier: Modifier,
) {
    NpButton(
        modifier = modifier,
        onClick = details,
        content = {
            Text(
                text = stringResource(R.string.history_detail_title),
                textAlign = TextAlign.Center,
            )
            Icon(
                imageVector = Icons.AutoMirrored.Default.ArrowForward,
                contentDescription = null,
            )
        },
    )
}

/**
 * Puts the speciality names first and then the age chips in one row that is allowed to run past
 * the box. A gradient box on the end edge fades the overflow.
 */
@Composable
fun DoctorSpecialities(
    specialityNames: List<String>,
    ageTypes: List<AgeType>,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // An unbounded width lets the row measure wider than its parent while staying aligned to
        // the start, so extra chips spill past the end edge.
        Row(
            modifier =
                Modifier
                    .wrapContentWidth(align = Alignment.Start, unbounded = true)
                    .graphicsLayer(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each name chip is keyed by its text, which keeps chip state tied to the name when
            // the list changes.
            specialityNames.forEach {
                key(it) {
                    SpecialityChip(text = it)
                }
            }
            // ADULT and CHILD map to string resources. Any other age type maps to null and draws
            // no chip.
            ageTypes.forEach {
                when (it) {
                    AgeType.ADULT -> {
                        R.string.adult
                    }

                    AgeType.CHILD -> {
                        R.string.child
                    }

                    else -> null
                }?.let { resId ->
                    key(resId) {
                        // Age chips use the accent caption style and accent background, which sets
                        // them apart from the name chips.
                        SpecialityChip(
                            text = stringResource(resId),
                            textStyle = NpTheme.typography.captionAccent,
                            backgroundColor = NpTheme.colors.backgroundAccent,
                        )
                    }
                }
            }
        }
        // Fades out the chips that overflow the end of the row
        Box(
            modifier =
                Modifier
                    .size(
                        width = 42.dp,
                        height = 24.dp,
                    ).background(
                        brush =
                            Brush.horizontalGradient(
                                0f to NpTheme.colors.backgroundPrimary.copy(alpha = 0f),
                                0.62f to NpTheme.colors.backgroundPrimary,
                            ),
                    ).align(alignment = Alignment.CenterEnd),
        )
    }
}

/**
 * Defaults give a plain label chip. The age chips override both the style and the background.
 */
@Composable
fun SpecialityChip(
    text: String,
    textStyle: TextStyle = NpTheme.typography.label,
    backgroundColor: Color = NpTheme.colors.surfaceSecondary,
) {
    // The minimum height of 24 dp matches the height of the fade box, and the text is centred
    // vertically in the rounded pill.
    Text(
        modifier =
            Modifier
                .heightIn(min = 24.dp)
                .background(backgroundColor, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
        text = text,
        textAlign = TextAlign.Center,
        style = textStyle,
        color = NpTheme.colors.textOnChip,
    )
}

/**
 * Defines the card layout. Only the response surface and the details button respond to taps.
 */
@Composable
fun SubscriptionDoctor(
    doctorUiModel: PromoblockSubscriptionDoctorUiModel,
    descriptionAction: () -> Unit,
    doctorDetailsAction: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The 12 dp gap separates the fixed 98 dp avatar from the info column on its right.
        Row(
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            DoctorAvatar(
                image = doctorUiModel.urlImage,
                modifier = Modifier,
            )
            DoctorInfo(
                title = doctorUiModel.name,
                rating = doctorUiModel.rating,
                reviewsCount = doctorUiModel.responsesCount,
                workExpr = doctorUiModel.experience,
                modifier = Modifier,
            )
        }
        // There is no end padding here, so chips reach the right edge, where the 42 dp fade sits.
        DoctorSpecialities(
            specialityNames = doctorUiModel.specialityNames,
            ageTypes = doctorUiModel.specialityAgeTypes,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp),
        )
        // When the response is null this slot draws nothing. Its top padding goes with it, so the
        // button follows the chips directly.
        DoctorResponse(
            response = doctorUiModel.response,
            details = descriptionAction,
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        // The button fills the width between 16 dp side paddings and has a 14 dp top gap.
        DetailsButton(
            details = doctorDetailsAction,
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                    .fillMaxWidth(),
        )
        // Adds 16 dp of space below the button at the bottom of the card.
        Spacer(
            modifier =
                Modifier
                    .height(16.dp),
        )
    }
}
