/*
 * Supplies exactly one static row, the item_single_block layout. Nothing is bound to it.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R

class OneItemAdapter : RecyclerView.Adapter<OneItemAdapter.ViewHolder>() {

    @LayoutRes
    private val layoutId: Int = R.layout.item_single_block

    override fun getItemCount(): Int = 1

    /**
     * There is no data to bind, so the layout is shown exactly as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
    )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
