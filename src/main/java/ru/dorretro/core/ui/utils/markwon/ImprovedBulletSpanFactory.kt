/*
 * Builds Markwon list-item spans: bullet items get an ImprovedBulletSpan sized and colored from
 * the theme plugin's spacing and color values. Every other item type is delegated to the fallback
 * factory, and yields null when there is no fallback.
 */
package ru.dorretro.core.ui.utils.markwon

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps
import ru.dorretro.core.ui.span.ImprovedBulletSpan

class ImprovedBulletSpanFactory(
    private val themePlugin: MarkwonFactory.AppMarkwonThemePlugin,
    private val fallbackFactory: SpanFactory?
) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? =
        if (CoreProps.LIST_ITEM_TYPE.get(props) == CoreProps.ListItemType.BULLET) {
            ImprovedBulletSpan(
                themePlugin.smallSpacing,
                themePlugin.mediumSpacing,
                themePlugin.largeSpacing,
                themePlugin.listItemColor
            )
        } else {
            fallbackFactory?.getSpans(configuration, props)
        }
}
