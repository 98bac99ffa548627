/*
 * Builds Markwon instances for Compose previews. createMarkwon takes the factory from
 * getMarkwonFactory and applies the default colors. The factory's navigator reports every
 * component as supported, so links are still treated as handled.
 */
package ru.dorretro.core.ui.compose.preview

import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.Stable
import io.noties.markwon.Markwon
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.WebUrlMovementNavigator
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

@Stable
object FakeMarkwonDataProvider {

    fun createMarkwon(context: Context): Markwon {
        // Default colors keep previews independent of any theme passed in.
        val markwonColors = MarkwonFactory.MarkwonColors.DEFAULT
        return getMarkwonFactory().create(context, markwonColors)
    }

    /**
     * Markwon factory for previews, with links that go nowhere.
     */
    fun getMarkwonFactory(): MarkwonFactory {
        val webUrlMovementMethodFactory = WebUrlMovementMethodFactory(
            object : WebUrlMovementNavigator {
                // Returns true for any component, null included.
                override fun isSupportedComponent(component: ComponentName?): Boolean {
                    return true
                }

                override fun navigate(context: Context, link: String, params: DeepLinkInternalParams?) {}

                override fun openUrl(context: Context, link: String) {}
            }
        )

        return MarkwonFactory(webUrlMovementMethodFactory)
    }
}
