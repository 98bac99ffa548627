/*
 * Renders a patients block: a section title, then a horizontal row of per-patient diary cards
 * followed by an add-patients card. The row measures its own height into a saveable int state, and
 * that value becomes every card's minimum height on the next composition, so cards line up. Each
 * card shows an avatar row, a diaries title, and then either an informer when the patient has no
 * diaries or up to two rows of diary chips. Clicks go back through the state, which also acts as
 * the PatientsProfileDiariesListener for the cards.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.theme.DisabledGray
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainterResource

/**
 * Shared by cards and the add card: the same shape is used for clip, background and border, so all
 * three edges match.
 */
val CardShape = RoundedCornerShape(20.dp)
val SmallShape = RoundedCornerShape(12.dp)

/**
 * The state is also handed to every card as its listener. A patient count of zero still renders
 * the title and the add card.
 */
@Composable
fun PatientsProfileDiariesSection(
    state: PatientsProfileDiariesState,
    block: BlockUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Remembered per state instance, so the callable is rebuilt only when a different state
        // arrives. It carries the state and the name onAllPatientsProfilesClick and is invoked
        // with one StartFlow argument.
        val onAllClick = remember(state) {
            PatientsProfileDiariesSectionPatientsProfileDiariesSectionClosure1x1x1(
                1,
                state,
                PatientsProfileDiariesState::class.java,
                "onAllPatientsProfilesClick",
                "onAllPatientsProfilesClick(Lru/evlarex/domain/analytics/models/StartFlow;)V",
                0,
            )
        }
        // The badge takes the patient count through positiveOrNull, and a title click always
        // passes StartFlow.SUBSCRIPTION_MAIN.
        PlusSectionTitle(
            titleText = block.title,
            descriptionText = block.description,
            modifier = Modifier.padding(top = 16.dp),
            badge = state.patients.size.positiveOrNull(),
            padding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp),
            onClick = { onAllClick(StartFlow.SUBSCRIPTION_MAIN) },
        )

        // Measured height of the row, used as the minimum height of every card
        val cardsListState = rememberSaveable { mutableIntStateOf(0) }
        // onSizeChanged reports pixels, so the card modifier converts the value back with the
        // current density. For example, a 600 px row at density 2.5 gives a 240 dp minimum.
        // Because the value is saveable, the last height is restored after recreation rather than
        // starting again from zero.
        LazyRow(
            modifier = Modifier
                .onSizeChanged { cardsListState.intValue = it.height },
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so items are tracked by position; reordering patients moves card
            // state along with the index.
            items(
                items = state.patients,
            ) {
                MedDiariesCard(
                    compact = false,
                    model = it,
                    listener = state,
                    modifier = with(LocalDensity.current) {
                        // Height measured from the row itself becomes each card's minimum height,
                        // so cards shorter than the tallest one stretch to the row's height.
                        // Before the first measurement the value is zero, so no minimum applies on
                        // the first frame. Each card is 0.88 of the row's width, as the add card.
                        Modifier.fillParentMaxWidth(0.88f).heightIn(min = cardsListState.intValue.toDp())
                    },
                )
            }

            // The add card is always the last item. It gets the same height holder, so it can
            // follow the measured row height as the patient cards do.
            item(
                contentType = ContentType.AddPatientsCard,
                content = AddPatientsCardContent(state, cardsListState),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * compact is only forwarded to the title. Clip comes before background and border, so the click
 * ripple is confined to the rounded card.
 */
@Composable
fun MedDiariesCard(
    compact: Boolean,
    model: PatientProfileDiaryUiModel,
    listener: PatientsProfileDiariesListener,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .clip(CardShape)
            .background(
                color = NpTheme.colors.backgroundPrimary,
                shape = CardShape,
            )
            .border(
                width = 1.dp,
                color = NpTheme.colors.strokePrimary,
                shape = CardShape,
            ),
    ) {
        // A click on the patient row opens the profile (onDiaryOpened). A click on the title below
        // opens the diaries (onDiaryEdited), so the same listener can tell the two apart.
        MedDiariesPatient(
            model = model,
            onClick = { listener.onDiaryOpened(model) },
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp),
            padding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
        )

        // Chooses which body the card shows. An empty diaries list also turns off the title badge.
        val hasDiaries = model.diaries.isNotEmpty()
        MedDiariesTitle(
            compact = compact,
            hasBadge = hasDiaries,
            onClick = { listener.onDiaryEdited(model) },
            modifier = Modifier
                .padding(vertical = 12.dp),
            padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        )

        // Empty case: an informer with a decorative info icon replaces the chips.
        if (!hasDiaries) {
            MediumInformer(
                text = stringResource(id = R.string.patient_profile_diaries_empty_text),
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp),
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_circle),
                        contentDescription = null,
                    )
                },
                contentPadding = PaddingValues(12.dp),
                colors = InformerDefaults.colors(),
            )
        } else {
            // A chip click reports both the patient model and the tapped diary. The 72 dp minimum
            // keeps a single row of chips from collapsing the card height.
            MedDiariesChipGroup(
                models = model.diaries,
                onDiaryClick = { listener.onDiaryLinked(model, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 72.dp)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp),
            )
        }

        // Bottom gap inside the card, kept in both branches.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Provides contentPrimary as the content colour for everything the title content draws. compact,
 * hasBadge, padding and onClick are passed unchanged to that content.
 */
@Composable
fun MedDiariesTitle(
    compact: Boolean,
    hasBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
) {
    CompositionLocalProvider(
        LocalContentColor provides NpTheme.colors.contentPrimary,
        content = PatientsProfileDiariesSectionMedDiariesTitleClosure(
            modifier = modifier,
            onClick = onClick,
            padding = padding,
            compact = compact,
            hasBadge = hasBadge,
        ),
    )
}

/**
 * Modifier order matters here: clickable comes before padding, so the padded area is part of the
 * touch target. The caller's outer padding stays outside it.
 */
@Composable
fun MedDiariesPatient(
    model: PatientProfileDiaryUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(paddingValues = padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or failed avatar load shows the placeholder drawable. The preview variant is used
        // only while loading, and Crop fills the 56 dp rounded square.
        AsyncImage(
            model = model.avatar,
            modifier = Modifier
                .clip(SmallShape)
                .size(56.dp),
            placeholder = previewPainterResource(id = R.drawable.ic_avatar_placeholder),
            error = painterResource(id = R.drawable.ic_avatar_placeholder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A blank full name falls back to shortName, limited to one line.
            Text(
                text = model.name.ifBlank { model.shortName },
                style = NpTheme.typography.subtitle,
                color = NpTheme.colors.textPrimary,
                maxLines = 1,
            )

            val resources = with(LocalContext.current) { resources }
            // Formatting reruns only when the model or resources change. A missing date yields an
            // empty string, so the line still takes its place in the column.
            val dob = remember(model, resources) {
                model.birthday
                    .date
                    ?.let { DateTimeFormatUtils.formatBirthDate(resources, it) }
                    .orEmpty()
            }
            Text(
                text = dob,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
            )
        }

        // A decorative icon with no content description; the click handling belongs to the whole
        // row.
        Icon(
            painter = painterResource(id = R.drawable.ic_edit_square),
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }
}

/**
 * maxLines = 2 caps the group at two rows, so chips that would wrap onto a third row are not
 * shown.
 */
@Composable
fun MedDiariesChipGroup(
    models: List<PatientDiaryUiModel>,
    onDiaryClick: (PatientDiaryUiModel) -> Unit,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 2,
        content = PatientsProfileDiariesSectionMedDiariesChipGroupClosure(models, onDiaryClick),
    )
}

/**
 * The surface is clipped to the same 20 dp shape it draws, so the ripple stays inside the chip.
 * contentColor sets the accent colour for the chip's text.
 */
@Composable
fun MedDiaryChip(
    diary: PatientDiaryUiModel,
    onClick: () -> Unit,
    padding: PaddingValues,
) {
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = NpTheme.colors.backgroundSecondary,
        contentColor = NpTheme.colors.textAccent,
        content = PatientsProfileDiariesSectionMedDiaryChipClosure(padding, diary),
    )
}

/**
 * The padding from the caller is applied inside the border. Content is anchored to the bottom
 * centre, so the button sits at the bottom edge.
 */
@Composable
fun MedDiariesLastItem(
    onClick: () -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
) {
    Box(
        modifier = modifier
            .clip(CardShape)
            .background(
                color = NpTheme.colors.backgroundPrimary,
                shape = CardShape,
            )
            .border(
                width = 1.dp,
                color = NpTheme.colors.strokePrimary,
                shape = CardShape,
            )
            .padding(paddingValues = padding),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // matchParentSize sizes the image to the box without affecting the box's own size. The 56
        // dp bottom padding keeps the picture clear of the button area.
        Image(
            painter = painterResource(id = R.drawable.bg_patients_circles),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 56.dp)
                .matchParentSize()
                .clip(RoundedCornerShape(12.dp))
                .background(color = DisabledGray, shape = RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Fit,
        )

        // Full-width link-styled button that invokes the onClick given to this card.
        NpRoundedButton(
            modifier = Modifier.fillMaxWidth(),
            colors = NpButtonDefaults.linkButtonColors(),
            onClick = onClick,
        ) {
            Text(text = stringResource(id = R.string.link_button_more))
        }
    }
}
