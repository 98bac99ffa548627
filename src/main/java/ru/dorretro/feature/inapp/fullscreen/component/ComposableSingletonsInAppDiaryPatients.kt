package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import preview.InAppPatientsSetup

import ru.dorretro.core.compose.icons.outlined.getPlus
import ru.dorretro.core.compose.theme.MutedText
import ru.dorretro.core.compose.theme.SoftYellow
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Shared composable lambdas for the patient and diary blocks.
 */
public object ComposableSingletonsInAppDiaryPatientsKt {
  @JvmField
  public val `lambda$1203195378`: ComposableLambdaImpl =
      ComposableLambdaImpl(1203195378, { _: FlowRowOverflowScope, composer: Composer, changed: Int ->
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      titledBlockPreview(null, composer, 0)
    }
  }, false)

  @JvmField
  public val `lambda$1182442753`: ComposableLambdaImpl =
      ComposableLambdaImpl(1182442753, { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val vector = getPlus()
      val tint = MutedText
      val modifier = Modifier.size(28.dp)
      val shape = CircleShape
      // 48 marks the null content description as static; the last argument 0 means no parameter
      // falls back to its default.
      Icon(
        vector,
        null,
        modifier.clip(shape).border(1.71.dp, Color.White, shape).background(SoftYellow, shape).padding(6.dp),
        tint,
        composer,
        48,
        0,
      )
    }
  }, false)

  @JvmField
  public val `lambda$10024143`: ComposableLambdaImpl =
      ComposableLambdaImpl(10024143, { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The patient list is built once and remembered, so recompositions reuse the same list
      // instance.
      composer.startReplaceGroup(1849434622)
      var patients = composer.rememberedValue()
      val empty = Composer.Empty
      if (patients === empty) {
        val content = InAppUiModel.Builder(InAppPatientsSetup(0, false)).build().content
        // Missing content falls back to an empty list, so the pager receives an empty list rather
        // than null.
        patients = content?.patients ?: emptyList<InAppContentPatientUiModel>()
        composer.updateRememberedValue(patients)
      }
      val list = patients as List<InAppContentPatientUiModel>
      composer.endReplaceGroup()
      composer.startReplaceGroup(1849434622)
      var onPatientClick = composer.rememberedValue()
      if (onPatientClick === empty) {
        onPatientClick = { _: Any? -> }
        composer.updateRememberedValue(onPatientClick)
      }
      val patientAction = onPatientClick as Function1<Any?, Unit>
      composer.endReplaceGroup()
      composer.startReplaceGroup(1849434622)
      var onDiaryClick = composer.rememberedValue()
      if (onDiaryClick === empty) {
        onDiaryClick = { _: Any?, _: Any? -> }
        composer.updateRememberedValue(onDiaryClick)
      }
      val diaryAction = onDiaryClick as Function2<Any?, Any?, Unit>
      composer.endReplaceGroup()
      // Mask 16 leaves the fifth parameter at its default while padding is passed explicitly.
      PatientCardsPager(list, patientAction, diaryAction, Modifier.padding(vertical = 16.dp), null, composer, 3510, 16)
    }
  }, false)

  @JvmField
  public val `lambda$514471414`: ComposableLambdaImpl =
      ComposableLambdaImpl(514471414, { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1849434622)
      var patient = composer.rememberedValue()
      val empty = Composer.Empty
      // The first patient is looked up once and remembered for later passes.
      if (patient === empty) {
        val content = InAppUiModel.Builder(InAppPatientsSetup(0, false)).build().content
        // Throws a NullPointerException if the content is null or holds no patients, since the
        // preview cannot proceed without one.
        patient = content?.patients?.firstOrNull()!!
        composer.updateRememberedValue(patient)
      }
      val model = patient as InAppContentPatientUiModel
      composer.endReplaceGroup()
      val diaries = model.diaries
      composer.startReplaceGroup(1849434622)
      var onDiaryClick = composer.rememberedValue()
      if (onDiaryClick === empty) {
        onDiaryClick = { _: Any? -> }
        composer.updateRememberedValue(onDiaryClick)
      }
      val diaryAction = onDiaryClick as Function1<Any?, Unit>
      composer.endReplaceGroup()
      // Mask 8 leaves the fourth argument at its default.
      InAppDiaries(diaries, diaryAction, Modifier.padding(16.dp), 0, composer, 432, 8)
    }
  }, false)
}
