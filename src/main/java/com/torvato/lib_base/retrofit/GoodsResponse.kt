/*
 * Holds a parsed goods reply: a status code, a message and a list of priced goods items.
 */
package com.torvato.lib_base.retrofit

data class GoodsResponse(
    val code: Int,
    val data: List<GoodsItem>,
    val msg: String
) {
    data class GoodsItem(
        val id: Int,
        val goods_name: String,
        val original_price: Float,
        val renew_price: Float,
        val goods_price: Float,
        val selected: Boolean = false
    )
}
