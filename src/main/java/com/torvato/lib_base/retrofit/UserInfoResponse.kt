/*
 * Holds a parsed user info reply. Its data carries a token, profile fields and membership details,
 * all Parcelable for passing between Android components.
 */
package com.torvato.lib_base.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class UserInfoResponse(
    val code: Int,
    val data: UserInfoData,
    val msg: String
) {
    /**
     * Only phone is var, so every other field stays fixed once parsed.
     */
    @Parcelize
    data class UserInfoData(
        val id: Int,
        val token: String,
        var phone: String,
        val username: String,
        val nick_name: String?,
        val vip_info: VipInfo
    ) : Parcelable {
        @Parcelize
        data class VipInfo(
            val vip_type: Int?,
            val vip_name: String,
            val overdue_date: String,
            val service_date: String,
            val days: Int
        ) : Parcelable
    }
}
