package com.torvato.module_setting.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a list row does: onBindView fills the row's binding, onItemClick runs on a tap. Both get the
 * binding, the item and the row's adapter position.
 */
class BindAdapterScope<T, VB : ViewBinding> {
    /**
     * Binding defaults to a no-op. A null click handler means taps do nothing.
     */
    internal var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    internal var itemClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        itemClick = block
    }
}

/**
 * Shows [list] in this RecyclerView, one VB row per item, inflated through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(list: MutableList<T>, block: BindAdapterScope<T, VB>.() -> Unit) {
    // Looked up by reflection on each call. VB must declare the static three-argument inflate, or
    // getMethod throws NoSuchMethodException.
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    // The unchecked cast relies on inflate returning VB.
    adapter = BindAdapter(list, { parent -> inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB },
        BindAdapterScope<T, VB>().apply(block))
}

/**
 * The list is held by reference and read live. Any change to it needs the matching notify call.
 */
class BindAdapter<T, VB : ViewBinding>(
    private val list: MutableList<T>,
    private val inflate: (ViewGroup) -> VB,
    private val scope: BindAdapterScope<T, VB>
) : RecyclerView.Adapter<BindAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        val holder = Holder(inflate(parent))
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // right after moves. NO_POSITION, during a pending removal or layout, drops the tap.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                scope.itemClick?.invoke(holder.binding, list[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        scope.bindView(holder.binding, list[position], position)
    }

    override fun getItemCount(): Int = list.size
}
