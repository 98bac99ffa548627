/*
 * Draws a patient-selection bottom sheet. SelectPatientScreen reads the view model's UiState and
 * passes it, with the callbacks, to SelectPatientCrossfade. SelectPatientCrossfade fades between
 * successive states and renders each one through a content closure. SelectPatientContent wraps a
 * patient list in BottomSheetContent, shares one scroll state between the sheet's divider and the
 * closure, and derives two footer flags from the list. Patient draws a single row: avatar, name
 * and an optional divider, dimmed and unclickable when locked. Retrying a failed load goes back to
 * the view model's loadPatients.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetContent
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.UiState

/**
 * Entry point bound to a view model. The retry action is the same view model's loadPatients, and
 * the empty-list subtitle is resolved from a string resource id held in viewModel.input.
 * animateContentSize lets the sheet height follow content changes between states. The interop
 * nested-scroll connection forwards scrolling to a hosting View-based parent.
 */
@Composable
@Suppress("LongMethod")
internal fun SelectPatientScreen(
    viewModel: SelectPatientViewModel,
    onPatientClick: (Patient) -> Unit,
    onAddPatientClick: () -> Unit,
    onBack: (() -> Unit)?,
    lockStatus: SelectPatientLockStatus,
    sectionName: String,
    isSelected: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Delegated read of the view model's state holder, so every new UiState value recomposes this
    // function.
    val state: UiState<List<Patient>> by viewModel.uiState

    SelectPatientCrossfade(
        uiState = state,
        onPatientClick = onPatientClick,
        onAddPatientClick = onAddPatientClick,
        onBack = onBack,
        onRetryClick = viewModel::loadPatients,
        lockStatus = lockStatus,
        sectionName = sectionName,
      noPatientsSubtitle = stringResource(viewModel.input.noPatientsSubtitleResId),
        isSelected = isSelected,
        contentPadding = contentPadding,
        modifier = modifier
            .animateContentSize()
          .nestedScroll(rememberNestedScrollInteropConnection()),
    )
}

/**
 * Stateless, so it can be driven by any UiState without a view model. All arguments except uiState
 * and modifier are forwarded unchanged into the content closure.
 */
@Composable
@Suppress("LongMethod") 
internal fun SelectPatientCrossfade(
    uiState: UiState<List<Patient>>,
    onPatientClick: (Patient) -> Unit,
    onAddPatientClick: () -> Unit,
    onBack: (() -> Unit)?,
    onRetryClick: () -> Unit,
    lockStatus: SelectPatientLockStatus,
    sectionName: String,
    noPatientsSubtitle: String,
    isSelected: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
  // Crossfade keys on the whole UiState value, so any distinct new state fades the old content out
  // and the new content in.
  Crossfade(
      targetState = uiState,
      label = "SelectPatient Crossfade",
      modifier = modifier,
      content = SelectPatientScreenSelectPatientCrossfadeClosure(
          contentPadding,
          onPatientClick,
          onAddPatientClick,
          onBack,
          sectionName,
          noPatientsSubtitle,
          isSelected,
          lockStatus,
          onRetryClick,
      ),
  )
}

/**
 * Null noPatientsSubtitle and sectionName are turned into empty strings before they reach the
 * closure, so the closure only ever sees non-null text.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun SelectPatientContent(
    patients: List<Patient>,
    onPatientClick: (Patient) -> Unit,
    onAddPatientClick: () -> Unit,
    onBack: (() -> Unit)?,
    noPatientsSubtitle: String?,
    sectionName:String?,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    lockStatus: SelectPatientLockStatus,
) {
    // True for fewer than ten patients: nine patients gives true, ten gives false, and an empty
    // list gives true.
    val calculatedFooterItem = patients.size < 10
    // Compares with true because calculated.isAdult can be null or false; the warning footer appears
    // if even one patient has it set.
    val shouldShowWarningFooter = patients.any { patient -> patient.calculated.isAdult == true }
    // Remembered here so the same scroll position drives both the divider alpha below and the
    // scrollable content inside the closure.
    val scrollState = rememberScrollState()
    // The divider shows once the content has moved off its top position, judged from the same
    // scrollState that is passed into the content closure.
    BottomSheetContent(
        modifier = modifier,
        onSlideDown = onBack,
        dividerAlpha = { if (scrollState.value > 0) 1f else 0f },
        content = SelectPatientScreenSelectPatientContentClosure2(
            isSelected,
            scrollState,
            contentPadding,
            calculatedFooterItem,
            onAddPatientClick,
            patients,
            lockStatus,
            shouldShowWarningFooter,
            noPatientsSubtitle.orEmpty(),
            onPatientClick,
            sectionName.orEmpty(),
        ),
    )
}

/**
 * Renders one patient row with a 56dp avatar clipped to 16dp corners and the name beside it. The
 * default padding is 16dp on all four sides.
 */
@Composable
@Suppress("LongMethod", "ArgumentListWrapping")
internal fun Patient(
    imageUrl: String,
    fullName: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean,
    lockStatus: SelectPatientLockStatus,
    contentPadding: PaddingValues =
        PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
) {
    // Locking needs both conditions. With the children option, an unselected row stays clickable
    // at full alpha, and a selected row without it is never locked.
    val isLocked = lockStatus.isChildrenOption() && isSelected
    // A locked patient is shown dimmed and cannot be clicked
    val itemAlpha = if (isLocked) 0.38f else 1f

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable modifier comes before padding, so the padded area is also part of the tap
        // target. With enabled set to false the row is still drawn but ignores taps.
        Row(
            modifier =
                Modifier
                    .clickable(
                        enabled = !isLocked,
                        onClick = onClick,
                    )
                    .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // The dimming alpha goes to the image through its own parameter, so the avatar and
                // the name fade together at 0.38. The placeholder painter is shown until the URL
                // finishes loading.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .testTag("ImagePatientAvatar")
                            .size(56.dp)
                            .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop,
                    placeholder = previewPainter(R.drawable.img_patient_placeholder),
                    alpha = itemAlpha,
                )
            }
            // weight(1f) gives the name all the width left after the avatar and the 16dp gap. A
            // long name wraps to two lines and is then cut with an ellipsis.
            Text(
                modifier =
                    Modifier
                        .testTag("TextPatientName")
                        .alpha(itemAlpha)
                        .weight(1f),
                text = fullName,
                style = NpTheme.typography.b1,
                color = NpTheme.colors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The divider sits outside the clickable row and ignores itemAlpha, so it stays at full
        // strength even on a locked row.
        if (showDivider) {
            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                color = NpTheme.colors.outline,
            )
        }
    }
}

/**
 * A subtle-styled button whose only behaviour is the supplied onClick.
 */
@Composable
internal fun AddPatientButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  NpButton(
      onClick = onClick,
      modifier = modifier,
      colors = NpButtonDefaults.subtleButtonColors(),
  ) {
    Text(text = stringResource(R.string.p_re_select_patient))
    // An 8dp trailing gap after the label inside the button's content.
    Spacer(modifier = Modifier.width(8.dp))
  }
}
