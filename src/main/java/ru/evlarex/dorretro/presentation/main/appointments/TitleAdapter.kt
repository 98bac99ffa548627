/*
 * Shows a single static title row from item_actual_title, with nothing bound per position.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R

class TitleAdapter : RecyclerView.Adapter<TitleAdapter.ViewHolder>() {
    @get:LayoutRes
    val layoutId: Int = R.layout.item_actual_title

    val enabled: Boolean = true

    /**
     * enabled is a constant true, so the count is always one; with false the row would disappear
     * entirely.
     */
    override fun getItemCount(): Int = if (enabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
