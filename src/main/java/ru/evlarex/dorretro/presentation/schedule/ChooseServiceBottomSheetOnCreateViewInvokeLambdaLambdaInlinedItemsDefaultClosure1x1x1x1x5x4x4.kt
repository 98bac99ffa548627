/*
 * Draws one row of the service list: the service name, a check icon when this service equals the
 * sheet's preselected one, and a divider below. A click sends back a result made of the sheet's
 * doctor id and workplace plus this service, then closes the sheet.
 */
package ru.evlarex.dorretro.presentation.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/** One service row of the list; a click hands the chosen service back and closes the sheet. */
class ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4(
    private val services: List<WorkplaceService>,
    private val sheet: ChooseServiceBottomSheet,
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index is below services.size because the list was given that count.
    val service = services[index]
    Column {
      Row(
          modifier =
              Modifier.clickable {
                    // The result is set before dismissing, so the listener registered under
                    // REQUEST_KEY receives it; only the service comes from this row, the rest is
                    // copied from the input.
                    sheet.setFragmentResult(
                        ChooseServiceBottomSheet.REQUEST_KEY,
                        bundleOf(
                            ChooseServiceBottomSheet.RESULT_KEY to
                                ChooseServiceBottomSheetResult(
                                    doctorId = sheet.input.doctorId,
                                    workplace = sheet.input.workplace,
                                    service = service,
                                )))
                    // Closes the sheet after the result is sent.
                    sheet.dismiss()
                  }
                  .padding(horizontal = 16.dp, vertical = 20.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // Weight 1f gives the name all the width left over, pushing the icon to the end; a null
        // name shows as empty text.
        Text(
            modifier = Modifier.weight(1f),
            text = service.name.orEmpty(),
            color = NpTheme.colors.primary,
            style = NpTheme.typography.body,
        )

        // Compared with ==, so equals decides; a null selectedService marks no row.
        if (service == sheet.input.selectedService) {
          Icon(
              painter = painterResource(R.drawable.ic_done),
              tint = NpTheme.colors.accent,
              contentDescription = null,
              modifier = Modifier.size(24.dp),
          )
        }
      }

      // Drawn under every row, the last included, inset 16dp to match the row padding.
      Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
  }
}
