/*
 * Acts as a one-argument callback for a FaqFragment: selector 0 casts the argument to
 * Event<Throwable> and shows it in the error view, with the adapter's refresh as retry; any other
 * selector casts it to ContentState and sets recycler, error and skeleton visibility. Binding must
 * be non-null, or !! throws.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// selector 0: shows an error event, otherwise renders the content state
internal class FaqObserver(private val target: FaqFragment, private val selector: Int) :
    Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when(selector) {
            0 -> target.let { param ->
                (UniversalErrorHandler.showErrorView(
                    param.binding!!.viewError,
                    (argument as Event<Throwable>),
                    param.adapterLazy.value::refresh,
                ))
            }
            else -> target.let { param ->
                ((argument as ContentState).run { {
                param.binding!!.let {
                    it.recyclerFaq.isVisible = isContent
                    it.viewError.isVisible = isError
                
                    // only touch the skeleton when its visibility actually changes
                    when (isLoading) {
                        // Matches when isLoading already equals the skeleton's visibility, for
                        // example loading true and skeleton visible, so nothing is set.
                        it.skeletonLoading.isVisible -> Unit
                        else -> { it.skeletonLoading.isVisible = isLoading }
                    }
                }
            } }.invoke())
            }
        }
    }
}
