/*
 * Feeds a RecyclerView with numbered instruction rows for a dialog. The init block builds the
 * whole text list once from objType, with each row's styled text built by the color extension.
 * onBindViewHolder then pairs row n with the n-th drawable in serial and the n-th entry in
 * instructions. Nothing changes after construction, so the row count reported by getItemCount
 * stays fixed for the adapter's life.
 */
package com.dev.module_measure.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dev.module_measure.CameraActivity
import com.dev.module_measure.R
import com.dev.module_measure.databinding.ItemDialogInstructionBinding

/**
 * Only a placed object (objType MEASURE_PLACE) selects the three-step list; any other value gets
 * the four-step list.
 */
class InstructionDialogAdapter(private val objType: Int) :
    RecyclerView.Adapter<InstructionDialogAdapter.ViewHolder>() {

    /**
     * Keeps the generated binding so onBindViewHolder can reach ivSerial and tvContent directly.
     */
    class ViewHolder(val binding: ItemDialogInstructionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Assigned exactly once in init; its size, 3 or 4, is the row count.
     */
    private val instructions: List<SpannedString>
    /**
     * Number badges indexed by row position; the three-step list uses only the first three.
     */
    private val serial = listOf(
        R.drawable.img_xuhao_01,
        R.drawable.img_xuhao_02,
        R.drawable.img_xuhao_03,
        R.drawable.img_xuhao_04
    )

    init {
        /**
         * Each step chains color calls onto a fresh builder, then wraps the result in an immutable
         * SpannedString so the bound text cannot be altered later.
         */
        instructions = if (objType == CameraActivity.MEASURE_PLACE) {
            arrayOf(
                SpannedString(SpannableStringBuilder().apply {
                    // Within every step, segments use the first parsed color except one, which
                    // takes the second color and stands out.
                    color("\u624b\u673a\u5782\u76f4\u5730\u9762\uff0c\u5148\u62cd\u6444\u7269\u4f53\u7684", Color.parseColor("#FF8E8E8E"))
                    color("\u6574\u4f53\u6548\u679c\u56fe", Color.parseColor("#FFFF5E5E"))
                }),
                SpannedString(SpannableStringBuilder().apply {
                    color("\u9776\u5fc3\u5bf9\u51c6\u7269\u4f53", Color.parseColor("#FF8E8E8E"))
                    color("\u5e95\u90e8", Color.parseColor("#FFFF5E5E"))
                    color("\uff0c\u70b9\u51fb\u62cd\u7167\u6309\u94ae", Color.parseColor("#FF8E8E8E"))
                }),
                SpannedString(SpannableStringBuilder().apply {
                    color("\u9776\u5fc3\u5bf9\u51c6\u7269\u4f53", Color.parseColor("#FF8E8E8E"))
                    color("\u9876\u90e8", Color.parseColor("#FFFF5E5E"))
                    color("\uff0c\u70b9\u51fb\u62cd\u7167\u6309\u94ae", Color.parseColor("#FF8E8E8E"))
                }),
            ).toList()
        } else {
            // The four-step list repeats the three-step list and inserts one extra step in second
            // place, so its last two steps match the other list's last two.
            arrayOf(
                SpannedString(SpannableStringBuilder().apply {
                    color("\u624b\u673a\u5782\u76f4\u5730\u9762\uff0c\u5148\u62cd\u6444\u7269\u4f53\u7684", Color.parseColor("#FF8E8E8E"))
                    color("\u6574\u4f53\u6548\u679c\u56fe", Color.parseColor("#FFFF5E5E"))
                }),
                SpannedString(SpannableStringBuilder().apply {
                    color("\u9776\u5fc3\u5bf9\u51c6\u7269\u4f53", Color.parseColor("#FF8E8E8E"))
                    color("\u6b63\u4e0b\u65b9\u5730\u9762", Color.parseColor("#FFFF5E5E"))
                    color("\uff0c\u70b9\u51fb\u62cd\u7167\u6309\u94ae", Color.parseColor("#FF8E8E8E"))
                }),
                SpannedString(SpannableStringBuilder().apply {
                    color("\u9776\u5fc3\u5bf9\u51c6\u7269\u4f53", Color.parseColor("#FF8E8E8E"))
                    color("\u5e95\u90e8", Color.parseColor("#FFFF5E5E"))
                    color("\uff0c\u70b9\u51fb\u62cd\u7167\u6309\u94ae", Color.parseColor("#FF8E8E8E"))
                }),
                SpannedString(SpannableStringBuilder().apply {
                    color("\u9776\u5fc3\u5bf9\u51c6\u7269\u4f53", Color.parseColor("#FF8E8E8E"))
                    color("\u9876\u90e8", Color.parseColor("#FFFF5E5E"))
                    color("\uff0c\u70b9\u51fb\u62cd\u7167\u6309\u94ae", Color.parseColor("#FF8E8E8E"))
                }),
            ).toList()
        }
    }

    /**
     * Appends content with a foreground color span covering exactly the appended range, and
     * returns the same builder so calls can chain.
     */
    private fun SpannableStringBuilder.color(
        content: String,
        @ColorInt color: Int
    ): SpannableStringBuilder {
        // SPAN_INCLUSIVE_EXCLUSIVE keeps later appends outside this span, so each segment shows
        // only its own color.
        this.append(content, ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemDialogInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // serial must hold at least getItemCount() entries, since it is indexed with the same
            // position as instructions.
            ivSerial.setImageResource(serial[position])
            tvContent.text = instructions[position]
        }
    }

    override fun getItemCount(): Int = instructions.size
}
