/*
 * Hosts the clinic profile header, written in Compose, inside a classic View layout. The four
 * delegated fields are Compose state, so calling bindClinic or setOnRateElementClickListener
 * recomposes Content without an explicit redraw. Content draws nothing until bindClinic supplies a
 * clinic. After that, showAdvantages decides whether the awards slot holds the advantages list or
 * the best-award badge. Taps on the advantages and on the header's own rate element both go to one
 * shared rate listener.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.PatientAwardClickAction
import ru.evlarex.dorretro.presentation.doctor.views.BestAward
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.Advantages

class ClinicHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs, defStyleAttr = 0) {

  /**
   * Stays null until bindClinic runs, and while it is null Content emits no header.
   */
  private var clinic by mutableStateOf<Clinic?>(null)
  private var showAdvantages by mutableStateOf(false)
  /**
   * Set separately from bindClinic, so rebinding a clinic keeps the current rate listener.
   */
  private var rateElementClickListener: OnRateElementClickListener? by mutableStateOf(null)
  private var onBestAwardClickListener: PatientAwardClickAction? by mutableStateOf(null)

  @Composable
  override fun Content() {
    NpTheme(false) {
      clinic?.let {
        ClinicHeader(
          clinic = it,
          awards = { contentPadding ->
            if (showAdvantages) {
              // The list is centred only when there is exactly one advantage. For example, size 1
              // gives Alignment.CenterHorizontally, while size 0 or 3 gives a plain Modifier.
              Advantages(
                advantages = it.advantages,
                onClick = { rateElementClickListener?.onRateClick() },
                modifier = if (it.advantages.size == 1) Modifier.align(Alignment.CenterHorizontally) else Modifier,
                contentPadding = contentPadding
              )
            } else {
              // Visibility comes from hasBestAward, and a tap does nothing when no award click
              // action has been bound.
              BestAward(
                visible = it.hasBestAward,
                modifier = Modifier.clickableNoRipple { onBestAwardClickListener?.invoke() }
              )
            }
          },
          { rateElementClickListener?.onRateClick() },
          modifier =
            Modifier
              .testTag("ClinicProfileScreenNpTheme")
              .padding(bottom = 16.dp)
        )
      }
    }
  }

  /**
   * Sets the clinic, the layout choice and the award action together, so a single recomposition
   * sees all three consistent values.
   */
  fun bindClinic(
    clinic: Clinic,
    showAdvantages: Boolean,
    onPatientAwardClick: PatientAwardClickAction
  ) {
    this.clinic = clinic
    this.showAdvantages = showAdvantages
    onBestAwardClickListener = onPatientAwardClick
  }

  fun setOnRateElementClickListener(listener: OnRateElementClickListener?) {
    rateElementClickListener = listener
  }

  interface OnRateElementClickListener {
    fun onRateClick()
  }
}
