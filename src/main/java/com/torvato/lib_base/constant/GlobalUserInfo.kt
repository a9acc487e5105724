package com.torvato.lib_base.constant

import androidx.lifecycle.MutableLiveData
import com.torvato.lib_base.retrofit.UserInfoResponse

/**
 * The signed-in user, or null.
 */
object GlobalUserInfo {
    val userInfo = MutableLiveData<UserInfoResponse.UserInfoData?>()
}
