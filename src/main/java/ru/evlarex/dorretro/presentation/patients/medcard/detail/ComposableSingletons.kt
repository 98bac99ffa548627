/*
 * Keeps shared composable lambdas in objects, so each lambda is created once and every caller
 * reuses the same instance.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

object ComposableSingletons {

  object MedCardCategoryKt {
    /**
     * With a null content description, accessibility services treat the icon as decorative.
     */
    val categoryLambda: @Composable () -> Unit = {
      Icon(
          painter = painterResource(R.drawable.ic_clear),
          contentDescription =
              null,
          tint = NpTheme.colors.primary,
          modifier =
              Modifier.sentryTag("<anonymous>"),
      )
    }
  }

  object PatientDetailScreenKt {
    /**
     * The LazyItemScope receiver means it fits only as item content of a lazy list. It adds 8 dp
     * of vertical space.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier =
          Modifier.sentryTag("<anonymous>").then(Modifier.height(8.dp)))
    }

    /**
     * The RowScope receiver matches the content slot of Material 3 buttons.
     */
    val saveButtonLabelLambda: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.patient_medcard_save),
          modifier =
              Modifier.sentryTag("<anonymous>"),
      )
    }
  }
}
