/*
 * Builds a fake ConversationOpenWorkTimeUiModel from a bit mask and a workTime flag. Only the
 * three low bits are read, and higher bits are ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel

object FakeOpenConversationDataProvider {
  // Bit 0b0001 forces workTime off, bit 0b0010 shows the answer time text,
  // bit 0b0100 includes the operator.
  fun provideMockWorkTimeUiModel(
    operatorSelectionState: Int,
    workTime: Boolean,
  ): ConversationOpenWorkTimeUiModel {
    // This local shadows the parameter, and bit 0 wins over the passed flag. Only masks with bit 0
    // clear can keep workTime true.
    val workTime: Boolean = if (operatorSelectionState and 0b0001 != 0) false else workTime
    val answersIn: Int = if (operatorSelectionState and 0b0010 != 0) 0 else 1
    val hasOperatorSelectionScreen: Int = if (operatorSelectionState and 0b0100 != 0) 1 else 0
    // The last field follows the shadowed workTime. It is empty while workTime is true and
    // otherwise carries the later-reply text.
    val operatorUiModel: ConversationOpenOperatorUiModel = ConversationOpenOperatorUiModel(
      424799,
      "Тестовый Врач 1",
      "https://resizer.example/iblock/doctor-photo.jpg?width=150&height=150&position=top&" +
        "mode=fit",
      if (workTime) "" else "Ответит сегодня после 11:00",
    )
    // With bit 2 clear, as in mask 3, the model has no operator even though its text was built.
    val operator: ConversationOpenOperatorUiModel? = if (hasOperatorSelectionScreen == 0) {
      null
    } else {
      operatorUiModel
    }
    return ConversationOpenWorkTimeUiModel(
      operator,
      if (answersIn == 0) ("Ответит через 5-15 минут") else (""),
    )
  }
}
