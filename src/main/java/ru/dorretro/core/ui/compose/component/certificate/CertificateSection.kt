/*
 * Renders a telemedicine certificate section. CertificateSectionContent picks a card appearance
 * from the model's user certificate status, or else from whether the offered certificate is
 * enabled. It then shows the caller's title above a card, or draws nothing when no appearance
 * results. The card stacks three parts: a doctors-count header with a details link, then either
 * the user's certificate details or a company header, then a status row built from the chosen
 * appearance. Taps on the card and on the link go to CertificateState's onCertificateSelected and
 * onHelpRequested. Colors, strings and painters are read during composition, so the appearance is
 * chosen again on each recomposition.
 */
package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformerText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel
import ru.dorretro.core.ui.model.UserCertificateStatusUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel

/**
 * Public entry point: the state supplies the data model and the click callbacks, and the title
 * slot is drawn above the card only when a card is shown.
 */
@Composable
fun CertificateSectionContent(
    state: CertificateState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = state.model
    val certificate = model?.certificate
    val userCertificate = model?.userCertificate
    // A user certificate takes priority over an offered certificate. For example, a model with a
    // PROCESS user certificate and an enabled certificate gets the PROCESS appearance with
    // pointsCount 500, not the certificate's own points. Each user certificate branch fixes
    // pointsCount at 500. A status outside the three listed ones falls to the else branch, which
    // sets only that count and leaves the button arguments at their defaults.
    val certificateCardAppearance: CertificateCardAppearance? = when {
        userCertificate != null -> when(userCertificate.status) {
            UserCertificateStatusUiModel.QUESTION -> CertificateDefaults.defaultAppearance(
                pointsCount = 500,
                buttonTextColor = NpTheme.colors.textSecondary,
                buttonText = stringResource(R.string.certificate_question_text),
                buttonIcon = painterResource(R.drawable.vct_vectoring_up_grey),
                buttonIconColor = NpTheme.colors.iconSecondary,
                buttonBorderColor = NpTheme.colors.border,
            )
            UserCertificateStatusUiModel.PROCESS -> CertificateDefaults.defaultAppearance(
                pointsCount = 500,
                buttonTextColor = NpTheme.colors.textSecondary,
                buttonText = stringResource(R.string.certificate_process_text),
                buttonIcon = painterResource(R.drawable.vct_vectoring_refresh),
                buttonIconColor = NpTheme.colors.iconSecondary,
                buttonBorderColor = NpTheme.colors.border,
            )
            UserCertificateStatusUiModel.APPROVED -> CertificateDefaults.defaultAppearance(
                pointsCount = 500,
                buttonTextColor = NpTheme.colors.textAccent,
                buttonText = stringResource(R.string.certificate_approved_text),
                buttonIcon = painterResource(R.drawable.vct_vectoring_right),
                buttonIconColor = NpTheme.colors.iconAccent,
                buttonBorderColor = NpTheme.colors.iconAccent,
            )
            else -> CertificateDefaults.defaultAppearance(pointsCount = 500)
        }
        // An enabled certificate uses its points count twice in the plural lookup: once to pick
        // the plural form and once as the format argument. With 3 points, the form for 3 is chosen
        // and 3 is inserted. A null border is passed explicitly here.
        certificate != null && certificate.isEnabled -> CertificateDefaults.defaultAppearance(
            pointsCount = certificate.certificate.pointsCount,
            buttonTextColor = NpTheme.colors.textAccent,
            buttonText = pluralStringResource(
                R.plurals.certificate_for_points_text,
                certificate.certificate.pointsCount,
                certificate.certificate.pointsCount,
            ),
            buttonIcon = painterResource(R.drawable.vct_certificate_points),
            buttonIconColor = NpTheme.colors.iconAccent,
            buttonBorderColor = null
        )
        // A disabled certificate keeps its points count but leaves every button argument at the
        // defaultAppearance defaults.
        certificate != null && !certificate.isEnabled -> CertificateDefaults.defaultAppearance(
            pointsCount  = certificate.certificate.pointsCount,
        )
        else -> null
    }
    // If the model is null, or the model has neither certificate, the appearance is null and the
    // whole section, title included, is not composed.
    if (model != null && certificateCardAppearance != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title()
            TelemedCertificateCard(
                model = model,
                appearance = certificateCardAppearance,
                state = state,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Builds the clickable card. The appearance is non-null here, so the model always has a user
 * certificate or a certificate.
 */
@Composable
private fun TelemedCertificateCard(
    model: TelemedCertificateDataUiModel,
    appearance: CertificateCardAppearance,
    state: CertificateState,
    modifier: Modifier = Modifier,
) {
    val certificate = model.certificate
    val userCertificate = model.userCertificate
    // The user certificate's flag wins. The certificate's isEnabled is consulted only when
    // userCertificate or its flag is null, so a user certificate whose flag is false disables the
    // card even if the certificate is enabled.
    val isButtonActive = userCertificate?.isButtonActive ?: certificate?.isEnabled
    // Comparing with true turns the nullable result into a plain Boolean, so a null from both
    // sources counts as not clickable.
    val isClickEnabled = isButtonActive == true
    // Clipping before the background and the clickable keeps both the color and the ripple inside
    // the 16dp rounded corners. The outer 2dp padding leaves a rim of the appearance background
    // around the inner surface.
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp))
            .background(appearance.backgroundColor, RectangleShape)
            .clickable(
                enabled = isClickEnabled,
                onClick = {
                    when {
                        // The click handler repeats the priority check. In this branch the
                        // certificate may be null and is passed through as null.
                        userCertificate?.isButtonActive == true -> state.onCertificateSelected(
                            certificate = certificate?.certificate,
                            userCertificate = userCertificate,
                        )
                        // This branch is reached only when the user certificate flag is not true.
                        // The smart cast lets it pass the non-null inner certificate.
                        certificate?.isEnabled == true -> state.onCertificateSelected(
                            certificate = certificate.certificate,
                            userCertificate = userCertificate,
                        )
                    }
                },
            ).padding(2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The inner surface sits inside the 2dp rim with its own rounded background, so the
        // appearance color shows only as a frame and behind the status row.
        Column(
            modifier = Modifier.fillMaxWidth().background(NpTheme.colors.surface, RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CertificateDoctorsInfo(
                model = model,
                state = state,
                modifier = Modifier.fillMaxWidth(),
            )
            HorizontalDivider(
                color = NpTheme.colors.divider,
            )
            // Same priority as the appearance: the user certificate details replace the company
            // header. The else branch draws nothing.
            when {
                userCertificate != null -> {
                    UserCertificateItem(
                        model = userCertificate,
                        modifier = Modifier.padding(16.dp),
                    )
                }
                certificate != null -> {
                    CertificateHeader(
                        model = certificate.certificate,
                        modifier = Modifier,
                    )
                }
                else -> Unit
            }
        }
        // Placed outside the inner surface, so the status row sits on the outer appearance
        // background below it.
        CertificateStatusRow(
            appearance = appearance,
            modifier = Modifier.fillMaxWidth(),
       )
    }
}

/**
 * The header uses model.userPoints as both the plural quantity and the format argument. For
 * example, 2 selects the form for 2 and shows 2.
 */
@Composable
private fun CertificateDoctorsInfo(
    model: TelemedCertificateDataUiModel,
    state: CertificateState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = pluralStringResource(R.plurals.certificate_doctors_count_text, model.userPoints, model.userPoints),
            modifier = Modifier.padding(top = 16.dp,  bottom = 4.dp).align(Alignment.CenterHorizontally),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
        )
        // Clickable comes after the padding and alignment, so only the text itself reacts to taps
        // and the 16dp bottom gap does not.
        Text(
            text = stringResource(R.string.certificate_details_text),
            modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally).clickable(onClick = { state.onHelpRequested() }),
            color = NpTheme.colors.textLink,
            style = NpTheme.typography.link,
        )
    }
}

/**
 * Fallback body shown when there is no user certificate: two fixed-size brand images above the
 * company description.
 */
@Composable
private fun CertificateHeader(
    model: CertificateUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end padding sits inside the fixed 114.5dp width, so the 4dp gap before the logo
            // is taken from the icon's own box.
            Icon(
                painter = painterResource(R.drawable.vct_medic_car),
                contentDescription = null,
                modifier = Modifier.width(114.5f.dp)
                    .height(16f.dp).padding(end = 4.dp),
                tint = NpTheme.colors.textPrimary,
            )
            Image(
                painter = painterResource(R.drawable.vct_logo_despetra_colored),
                contentDescription = null,
                modifier = Modifier.width(83.1f.dp).height(22.5f.dp),
            )
        }
        Text(
            text = model.companyDescription,
            modifier = Modifier.padding(bottom = 16.dp, start = 16.dp, end = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.caption,
        )
    }
}

/**
 * A Box overlays the text column and the image. The texts are limited to 60% of the width and the
 * image to 40% at the end, so they share the row without pushing each other.
 */
@Composable
private fun UserCertificateItem(
    model: UserCertificateUiModel,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // APPROVED, PROCESS and QUESTION each get one status chip with its own text and
                // icon. APPROVED uses tonal colors, the other two use the plain defaults, and any
                // other status shows no chip.
                when (model.status) {
                    UserCertificateStatusUiModel.APPROVED -> {
                        SmallInformerText(
                            text = stringResource(R.string.certificate_status_approved_text),
                            iconResId = R.drawable.vct_certificate_approved,
                            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                            padding = PaddingValues(
                                start = 8.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp,
                            ),
                            colors = InformerDefaults.tonalColors(),
                        )
                    }

                    UserCertificateStatusUiModel.PROCESS -> {
                        SmallInformerText(
                            text = stringResource(R.string.certificate_status_process_text),
                            iconResId = R.drawable.vct_vectoring_time_grey,
                            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                            padding = PaddingValues(
                                start = 8.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp,
                            ),
                            colors = InformerDefaults.colors(),
                        )
                    }

                    UserCertificateStatusUiModel.QUESTION -> {
                        SmallInformerText(
                            text = stringResource(R.string.certificate_status_question_text),
                            iconResId = R.drawable.vct_vectoring_question,
                            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                            padding = PaddingValues(
                                start = 8.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp,
                            ),
                            colors = InformerDefaults.colors(),
                        )
                    }

                    else -> Unit
                }
                // Only APPROVED adds a second chip with the alert title in theme colors, placed
                // 8dp after the first by the row's spacing.
                if (model.status == UserCertificateStatusUiModel.APPROVED) {
                    SmallInformerText(
                        text = stringResource(R.string.certificate_status_alert_title_text),
                        iconResId = R.drawable.vct_vectoring_question,
                        modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                        padding = PaddingValues(
                            start = 8.dp,
                            top = 4.dp,
                            end = 8.dp,
                            bottom = 4.dp,
                        ),
                        colors = InformerDefaults.themeColors(),
                    )
                }
            }
            Text(
                text = model.name,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(0.6f),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title3,
            )
            // dateAt is passed as the format argument of the approved-from string and is shown as
            // it arrives in the model.
            Text(
                text = stringResource(R.string.certificate_approved_from_text, model.dateAt),
                modifier = Modifier.fillMaxWidth(0.6f),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.caption,
            )
        }
        // The image width is 40% of the Box, and aspectRatio sets the height from that width. On a
        // 300dp-wide box it is 120dp wide and about 95.5dp tall. A zIndex of -1 draws it beneath
        // the texts wherever they overlap.
        AsyncImage(
            model = model.image,
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(0.4f).align(Alignment.CenterEnd).aspectRatio(1.2564102564f).zIndex(-1f),
            contentScale = ContentScale.FillWidth,
        )
    }
}


/**
 * Bottom button-like row. The icon and the text each appear only when the appearance provides
 * them.
 */
@Composable
private fun CertificateStatusRow(
    appearance: CertificateCardAppearance,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once: the appearance getters are composable and not smart-castable
        val buttonIcon = appearance.buttonIcon
        // A missing icon drops the Image entirely. A missing icon color draws the painter untinted
        // instead of hiding it.
        if (buttonIcon != null) {
            Image(
                painter = buttonIcon,
                contentDescription = null,
                modifier = Modifier.padding(vertical = 10.dp),
                colorFilter = appearance.buttonIconColor?.let { ColorFilter.tint(it) },
            )
        }
        val buttonText = appearance.buttonText
        // Blank text skips the Text entirely, so its 4dp start padding never shifts the icon off
        // center.
        if (buttonText.isNotBlank()) {
            Text(
                text = buttonText,
                modifier = Modifier.padding(start = 4.dp),
                color = appearance.buttonTextColor,
                style = NpTheme.typography.buttonCompact,
            )
        }
    }
}
