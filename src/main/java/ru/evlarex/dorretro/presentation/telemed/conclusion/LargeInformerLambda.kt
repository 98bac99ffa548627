/*
 * Calls InformerDefaults.buttonContent with the fixed label "Подробнее" inside a row scope;
 * largeInformerLambda wraps the shared companion instance.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.InformerDefaults

internal class LargeInformerLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, int: Int) {
        // Mask 0x11 keeps bits 0 and 4: int 16 stays 16 and reaches composer.j(), while int 17
        // gives 17 and always calls buttonContent.
        if ((int and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            InformerDefaults.buttonContent("Подробнее", composer, 54)
        }
    }

    companion object {
        @JvmField
        val instance = LargeInformerLambda()
    }
}
