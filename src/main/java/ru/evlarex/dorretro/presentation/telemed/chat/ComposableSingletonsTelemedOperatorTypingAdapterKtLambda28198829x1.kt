/*
 * Composable lambda that shows OperatorTyping for a sample doctor operator. The operator's
 * speciality comes from the first specialty of a fake doctor.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.runtime.Composer

import kotlin.random.Random

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsTelemedOperatorTypingAdapterKtLambda28198829x1 : (Composer, Int) -> Unit {
  override fun invoke(c: Composer, changed: Int) {
    if ((changed and 3) != 2 || !c.skipping) {
      // firstOrNull gives null when the fake doctor has no specialties. The speciality id is then
      // null and its name falls back to "".
      val specialty = FakeCommonDataProvider
        .fakeDoctor(15829)
        .specialties
        .firstOrNull()
      OperatorTyping(OperatorInfo.Operator(
          id = Random.nextInt(),
          name = "Смирнов Алексей Игоревич",
          avatar = "https://resizer.example/iblock/avatar.png?width=1024&height=1024&position=top&mode=fit",
          role = ConversationRole.DOCTOR,
          speciality = IdWithName(
            id = specialty?.id,
            name = specialty?.name ?: "",
          ),
        ), c, 0)
    } else {
      c.skipToGroupEnd()
    }
  }
}
