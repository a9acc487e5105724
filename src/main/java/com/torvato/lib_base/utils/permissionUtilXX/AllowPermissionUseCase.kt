/*
 * Puts an action behind Android runtime permissions. requestWithPreviewDialogMulti drops the
 * permissions already granted and runs the callback at once if none are left. Otherwise it shows
 * an explanation dialog whose confirm button adds a headless PermissionFragment to the activity.
 * That fragment launches the system request in onCreate, calls back only if every result is
 * granted, and then removes itself either way. The camera and location helpers and the Fragment
 * overload all pass into the Activity overload.
 */
package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: the callback runs once every permission asked for is granted. Missing ones are
 * first explained in a dialog, then requested.
 */
object AllowPermissionUseCase {

    fun useCamera(activity: Activity, permissionCallBack: () -> Unit) {
        // The dialog title and message are fixed here, while useLocation takes them from the
        // caller.
        requestWithPreviewDialogMulti(activity, mutableListOf(Manifest.permission.CAMERA), "相机", "请开启相机权限", permissionCallBack)
    }

    fun useLocation(activity: Activity, title: String, message: String, permissionCallBack: () -> Unit) {
        requestWithPreviewDialogMulti(
            activity,
            mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            title, message, permissionCallBack
        )
    }

    fun requestWithPreviewDialogMulti(
        fragment: Fragment, permissions: MutableList<String>, title: String, message: String, permissionCallBack: () -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so call this only while the
        // fragment has a host.
        requestWithPreviewDialogMulti(fragment.requireActivity(), permissions, title, message, permissionCallBack)
    }

    fun requestWithPreviewDialogMulti(
        activity: Activity, permissions: MutableList<String>, title: String, message: String, permissionCallBack: () -> Unit
    ) {
        // Only missing permissions are requested; for example, if fine location is granted and
        // coarse is not, the fragment asks for coarse alone.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionCallBack()
            return
        }
        // The activity must be a FragmentActivity, or the confirm button's cast throws; cancelling
        // the dialog (取消) never runs the callback.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(PermissionFragment(missing.toTypedArray(), permissionCallBack), null)
                    .commitAllowingStateLoss()
            }
            .show()
    }

    /** Asks for the permissions once it is added, calls back if all are granted, then removes itself. */
    class PermissionFragment() : Fragment() {
        /**
         * These defaults are all that a fragment re-created through the no-arg constructor gets,
         * and that case is handled in onCreate.
         */
        private var permissions: Array<String> = emptyArray()
        private var permissionCallBack: () -> Unit = {}

        constructor(permissions: Array<String>, permissionCallBack: () -> Unit) : this() {
            this.permissions = permissions
            this.permissionCallBack = permissionCallBack
        }

        /**
         * Registered as the fragment is constructed, before onCreate, which
         * registerForActivityResult requires; an empty result map never counts as granted.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) permissionCallBack()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // With nothing to ask for, the fragment removes itself without calling back.
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
