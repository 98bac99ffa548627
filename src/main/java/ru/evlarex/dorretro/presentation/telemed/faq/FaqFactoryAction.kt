/*
 * Acts as a zero-argument function that, by selector, builds the FAQ adapter or a muted-color
 * Markwon instance in an ImmutableWrapper from a FaqFragment, or else flips a
 * MutableState<Boolean> and returns Unit; a target of the wrong type makes the cast throw.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.compose.runtime.MutableState
import org.koin.android.ext.android.getKoinScope
import ru.dorretro.core.ui.compose.utils.ImmutableWrapper
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

// selector 0: builds the FAQ adapter, 1: builds the wrapped Markwon instance, otherwise toggles a boolean state
class FaqFactoryAction(private val selector: Int, private val target: Any) :
    Function0<Any> {
    override fun invoke(): Any = when(selector) {
        0 -> (target as FaqFragment).let { param ->
            FaqAdapter(
                param.markwonLazy.value.value,
                param::onFaqExpandingFinish,
            )
        }
        // Needs the fragment to be attached, since requireContext throws otherwise.
        1 -> (target as FaqFragment).let { param ->
            ImmutableWrapper(
                (param.getKoinScope().get<MarkwonFactory>()).create(
                    param.requireContext(),
                    MarkwonFactory.MarkwonColors.MUTED,
                )
            )
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).let { param ->
                param.value = !param.value
            }
            // Returns Unit so that every branch yields a value for the Any result.
            Unit
        }
    }
}
