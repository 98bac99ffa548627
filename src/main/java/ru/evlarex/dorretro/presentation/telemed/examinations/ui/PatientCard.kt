/*
 * Draws the patient card: a rounded, elevated, outlined column holding a header row (avatar, name
 * with age, main-or-additional label, edit icon) above icon-and-text info rows separated by
 * dividers. PatientCard reads the card model from a StatePatientCard and routes the edit icon's
 * click back to that state's onEditPatientClick. PatientMainInfo and PatientInfoItem only render
 * the models they are handed. Each drawn element carries a test tag, and the preview composes the
 * card from a fake state filled with a card from a fake data provider.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.examinations.FakeExaminationsDataProvider
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardInfoItemUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardMainInfoUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.StatePatientCard
import ru.evlarex.dorretro.presentation.telemed.examinations.state.StatePatientCardImpl
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheEndArrangement

@Composable
fun PatientCard(state: StatePatientCard, modifier: Modifier = Modifier) {
    // When getCard returns null, nothing at all is emitted, not even an empty frame, so the
    // caller's modifier has no effect in that case.
    state.getCard()?.let { cardProvider ->
        Column(
            modifier
                .testTag("PatientCard")
                .fillMaxWidth()
                .surfaceWithColors(shape = RoundedCornerShape(16.dp), elevation = 8.dp, border = BorderStroke(1.dp, NpTheme.colors.outline))
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The edit callback is a bound reference to the state's onEditPatientClick, so a tap
            // on the edit icon reaches the same state object the card was read from.
            PatientMainInfo(
                model = cardProvider.mainInfo,
                onEdit = state::onEditPatientClick,
                modifier = Modifier,
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row's index goes into its test tag, giving InfoItem-0, InfoItem-1 and so on
                // in list order.
                cardProvider.patientInfoList.forEachIndexed { index, item ->
                    PatientInfoItem(
                        model = item,
                        modifier = Modifier
                            .testTag("InfoItem-$index")
                            .padding(vertical = 12.dp),
                    )
                    // Dividers go only between rows. For three items, dividers follow indexes 0
                    // and 1 but not 2, and an empty list draws neither rows nor dividers.
                    if (index != cardProvider.patientInfoList.size - 1) {
                        Divider(
                            color = NpTheme.colors.divider,
                            modifier = Modifier.height(1.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PatientCardPreview(model: ExaminationsTypeUiModel) {
    NpTheme(false) {
        // The card value is assigned right after the fake state is built and before PatientCard
        // reads the state in the same composition.
        val fakeState = StatePatientCardImpl(
            FakeExaminationsDataProvider.getExaminationsListener(),
        )
        fakeState.card.value = FakeExaminationsDataProvider.buildPatientCard(model)
        PatientCard(fakeState)
    }
}

@Composable
fun PatientInfoItem(model: PatientCardInfoItemUiModel, modifier: Modifier) {
    // The caller's modifier goes on the row itself, which is how PatientCard adds the per-row test
    // tag and vertical padding.
    Row(modifier) {
        // A null contentDescription leaves the icon without text for accessibility services, so
        // only the text beside it is announced.
        Icon(
            painter = painterResource(model.iconRes),
            contentDescription = null,
            modifier = Modifier
                .testTag("IconInfoItem")
                .size(24.dp),
            tint = NpTheme.colors.iconPrimary,
        )
        Text(
            text = model.content,
            modifier = Modifier
                .testTag("TextInfoItem")
                .padding(start = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyMedium,
        )
    }
}

// The modifier parameter is not applied; the row always starts from a plain Modifier.
@Composable
fun PatientMainInfo(model: PatientCardMainInfoUiModel, onEdit: () -> Unit, modifier: Modifier) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = LastItemInTheEndArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the 8dp sits outside the 48dp box and the circular clip
        // applies only to the image. The placeholder painter is shown while the avatar is not yet
        // drawn.
        AsyncImage(
            model = model.avatar,
            contentDescription = null,
            modifier = Modifier
                .testTag("ImgAvatar")
                .padding(vertical = 8.dp)
                .size(48.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.img_patient_placeholder),
            contentScale = ContentScale.Crop,
        )
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The age part is appended only when age has non-whitespace text. For example, name X
            // with age "34" gives "X, 34", while a blank age gives just "X".
            val nameWithAge = buildString {
                append(model.name)
                if (!model.age.isBlank()) {
                    append(", ")
                    append(model.age)
                }
            }
            Text(
                text = nameWithAge,
                modifier = Modifier.testTag("TextNameWithAge"),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.titleMedium,
            )
            // The flag only chooses between two string resources. The label is never hidden.
            val patientType = if (model.isMainPatient) {
                stringResource(R.string.patient_card_main)
            } else {
                stringResource(R.string.patient_card_additional)
            }
            Text(
                text = patientType,
                modifier = Modifier.testTag("TextPatientType"),
                color = NpTheme.colors.textTertiary,
                style = NpTheme.typography.bodyMedium,
            )
        }
        // The clickable modifier comes after size, so the tappable area is the 24dp icon itself
        // rather than a larger box.
        Icon(
            painter = painterResource(R.drawable.ic_patient_card_edit),
            contentDescription = null,
            modifier = Modifier
                .testTag("BtnEdit")
                .size(24.dp)
                .clickable(onClick = onEdit),
            tint = NpTheme.colors.iconPrimary,
        )
    }
}
