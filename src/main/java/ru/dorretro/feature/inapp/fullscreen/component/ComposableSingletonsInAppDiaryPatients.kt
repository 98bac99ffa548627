/*
 * Holds composable lambdas as static fields. The first shows TitledBlockPreview inside a
 * FlowRowOverflowScope. The second draws a plus icon in a bordered yellow circle. The last two
 * build a patient model through InAppUiModel.Builder and render DiaryPatientCards or Diaries with
 * callbacks that do nothing. The two closure classes that follow wrap these last two lambdas in
 * NpSurface.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import preview.InAppPatientsSetup

import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.compose.theme.MutedText
import ru.dorretro.core.compose.theme.SoftYellow
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel

public object ComposableSingletonsInAppDiaryPatientsKt {
  @JvmField
  public val `lambda$1203195378`: @Composable FlowRowOverflowScope.() -> Unit = {
    TitledBlockPreview()
  }

  /**
   * Modifiers apply in order: clip, then a 1.71 dp white border, then the yellow background, then
   * 6 dp padding. This leaves 28 − 2×6 = 16 dp for the glyph inside the circle.
   */
  @JvmField
  public val `lambda$1182442753`: @Composable () -> Unit = {
    val vector = plus
    val tint = MutedText
    val modifier = Modifier.size(28.dp)
    val shape = CircleShape
    // The icon has no content description.
    Icon(
      imageVector = vector,
      contentDescription = null,
      modifier = modifier.clip(shape).border(1.71.dp, Color.White, shape).background(SoftYellow, shape).padding(6.dp),
      tint = tint,
    )
  }

  /**
   * ComposableSingletonsInAppDiaryPatientsKtClosure2 draws this lambda on a surface.
   */
  @JvmField
  public val `lambda$10024143`: @Composable () -> Unit = {
    val list = remember {
      // remember runs this builder only on the first composition at this position; later
      // recompositions reuse the list.
      val content = InAppUiModel.Builder(InAppPatientsSetup(0, false)).build().content
      // A null content or null patients falls back to an empty list, so DiaryPatientCards always
      // receives a list.
      content?.patients ?: emptyList<InAppContentPatientUiModel>()
    }
    val patientAction = remember { { _: InAppContentPatientUiModel -> } }
    val diaryAction = remember { { _: InAppContentPatientUiModel, _: InAppContentPatientDiaryUiModel -> } }
    // The content padding keeps its default while the vertical padding is passed explicitly.
    DiaryPatientCards(list, patientAction, diaryAction, Modifier.padding(vertical = 16.dp))
  }

  /**
   * ComposableSingletonsInAppDiaryPatientsKtClosure draws this lambda on a surface.
   */
  @JvmField
  public val `lambda$514471414`: @Composable () -> Unit = {
    val model = remember {
      val content = InAppUiModel.Builder(InAppPatientsSetup(0, false)).build().content
      // The !! throws when content is null, patients is null or the list is empty, so the model
      // must contain at least one patient.
      content?.patients?.firstOrNull()!!
    }
    val diaries = model.diaries
    val diaryAction = remember { { _: InAppContentPatientDiaryUiModel -> } }
    // maxLines keeps its default.
    Diaries(diaries, diaryAction, Modifier.padding(16.dp))
  }
}
