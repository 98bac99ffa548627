/*
 * Builds the scrollable content of the patient picker. It shows a title, an optional subtitle, one
 * row per patient, and an empty-state text when there are no patients. When the add button is
 * enabled, the button is laid over the bottom of the same Box. The constructor captures every
 * value and callback the layout needs, and invoke reads them while composing. The column and the
 * button use the same contentPadding, so the button lines up with the scrolled content and sits
 * above any system inset included in that padding.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import ru.evlarex.dorretro.R
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.compose.theme.NpTheme

internal class SelectPatientScreenSelectPatientContentClosure2(
  private val fillParent: Boolean,
  private val scrollState: ScrollState,
  private val contentPadding: PaddingValues,
  private val showAddButton: Boolean,
  private val onAddPatientClick: () -> Unit,
  private val patients: List<Patient>,
  private val lockStatus: SelectPatientLockStatus,
  private val showSubtitle: Boolean,
  private val selectedName: String,
  private val onPatientClick: (Patient) -> Unit,
  private val emptyText: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // When fillParent is false the Box wraps the column, so the button's BottomCenter
        // alignment refers to the column's own height rather than the whole screen.
        Box(modifier = if (this.fillParent) Modifier.fillMaxSize() else Modifier) {
            // The padding comes after verticalScroll, so it is applied inside the scrolled content
            // and moves with it instead of staying fixed around the viewport.
            Column(
                modifier = Modifier
                    .verticalScroll(this@SelectPatientScreenSelectPatientContentClosure2.scrollState)
                    .padding(this@SelectPatientScreenSelectPatientContentClosure2.contentPadding),
            ) {
                // An empty list picks a different title resource from a populated one,
                // independently of the empty-state text shown further down.
                val title = stringResource(
                    if (patients.isEmpty()) R.string.patient_selection_title else R.string.selectPatientTitle,
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("TextTitle")
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.h2,
                )
                // The subtitle appears only when both conditions hold. A blank or whitespace-only
                // selectedName falls back to the generic subtitle, so the formatted one never
                // receives an empty name.
                if (lockStatus.isChildrenOption() && showSubtitle) {
                    val subtitle = if (selectedName.isNotBlank()) {
                        stringResource(R.string.selectPatientSubtitle, selectedName)
                    } else {
                        stringResource(R.string.patient_selection_subtitle)
                    }
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .testTag("TextSubtitle")
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.subtitle,
                    )
                }
                // key ties each row's composition state to the patient id rather than to its
                // position, so reordering or removing patients does not move state between rows.
                patients.forEachIndexed { index, patient ->
                    key(patient.id) {
                        // An unknown age (null isAdult) is treated as adult, so such patients are
                        // locked too when adults are disabled.
                        val needsFinishing = patient.calculated.isAdult ?: true
                        // The last row gets no divider. With a single patient, index 0 equals
                        // indices.last, so that row has none. An empty list never reaches this
                        // line, so indices.last is not evaluated on it.
                        val isNotLast = index != patients.indices.last
                        val modifier = Modifier
                            .testTag("PatientItem-$index")
                            .fillMaxWidth()
                        Patient(
                            imageUrl = patient.imageUrl,
                            fullName = patient.fullName,
                            isSelected = needsFinishing,
                            onClick = { onPatientClick(patient) },
                            modifier = modifier,
                            showDivider = isNotLast,
                            lockStatus = lockStatus,
                        )
                    }
                }
                // emptyText is passed in by the caller; this branch only decides where and how it
                // is shown.
                if (patients.isEmpty()) {
                    Text(
                        text = emptyText,
                        modifier = Modifier.padding(16.dp),
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.body,
                    )
                }
                if (showAddButton) {
                    // Leaves room under the list for the button drawn over it
                    Spacer(Modifier.height(104.dp))
                }
            }
            // The button is the Box's second child, so it draws on top of the scrolling column.
            // That is why the column reserves 104dp at its end.
            if (this@SelectPatientScreenSelectPatientContentClosure2.showAddButton) {
                val layoutDirection = LocalLayoutDirection.current
                val padding = this@SelectPatientScreenSelectPatientContentClosure2.contentPadding
                // Padding adds up from the outside in. For example, with a contentPadding bottom
                // of 24dp, the button's lower edge sits 24 + 32 = 56dp above the Box's bottom. Its
                // sides are inset by the content padding plus 16dp each.
                AddPatientButton(
                    this@SelectPatientScreenSelectPatientContentClosure2.onAddPatientClick,
                    Modifier
                        .testTag("BtnAddPatient")
                        .padding(
                            start = padding.calculateStartPadding(layoutDirection),
                            end = padding.calculateEndPadding(layoutDirection),
                            bottom = padding.calculateBottomPadding(),
                        )
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                )
            }
        }
    }
}
