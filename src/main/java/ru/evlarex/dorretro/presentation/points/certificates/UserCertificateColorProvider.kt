/*
 * Resolves a row holder's context or one of its theme color attributes, with kind choosing which.
 * Kind 0 returns the item view's context, kinds 1 to 7 each resolve one fixed attribute, and any
 * other kind falls back to colorControlNormal.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.resolveAttributeData

class UserCertificateColorProvider(private val holder: UserCertificatesAdapter.ViewHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return holder.itemView.context
            }
            1 -> {
                // The result comes back typed as Any?, so callers must cast it to whatever
                // resolveAttributeData returns.
                return holder.context.resolveAttributeData(R.attr.colorMetallicTag)
            }
            2 -> {
                return holder.context.resolveAttributeData(R.attr.colorTeal)
            }
            3 -> {
                return holder.context.resolveAttributeData(R.attr.colorOrange)
            }
            4 -> {
                return holder.context.resolveAttributeData(R.attr.colorPrimary)
            }
            5 -> {
                return holder.context.resolveAttributeData(R.attr.colorAccent)
            }
            6 -> {
                return holder.context.resolveAttributeData(R.attr.colorSurface)
            }
            7 -> {
                return holder.context.resolveAttributeData(R.attr.colorControlActivated)
            }
            else -> {
                // Unknown kinds, negative ones included, do not fail; they resolve this attribute.
                return holder.context.resolveAttributeData(R.attr.colorControlNormal)
            }
        }
    }
}
