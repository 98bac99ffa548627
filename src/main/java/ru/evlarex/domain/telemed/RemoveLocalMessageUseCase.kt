/*
 * Contract taking an Int input and producing a Unit result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

interface RemoveLocalMessageUseCase : FlowUseCase<Int, Unit>
