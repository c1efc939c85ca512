/*
 * Abstract helper that asks for external storage read and write access before running a caller's
 * action on a held data value. requestStoragePermission skips the request on Android 13 and later
 * and calls OnPermissionGetSuccess straight away; below that it hands the permission set and a
 * settings tip to PermissionsUtil. A grant calls OnPermissionGetSuccess with the stored data. A
 * denial shows a non-cancelable dialog whose negative button calls OnPermissionGetFail and whose
 * positive button opens the app settings without calling either hook.
 */
package com.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

/**
 * 申请存储权限
 */
public abstract class StoragePermission<T> {
    private Activity mAcvity;
    /**
     * Read and write storage are requested as one set below Android 13; from Android 13 on they are never granted and are not requested.
     */
    private String[] mPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Passed unchanged to OnPermissionGetSuccess on each success path; the constructor is the only
     * place it is set.
     */
    private T mData;

    public StoragePermission(Activity acvity, T data) {
        mAcvity = acvity;
        mData = data;
    }

    public void requestStoragePermission() {
        LOG.debug("申请权限", "请求存储权限");
        // TIRAMISU is API 33; on those levels the success hook runs synchronously inside this
        // call, before it returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnPermissionGetSuccess(mData);
            return;
        }
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo(
                "权限申请",
                "当前应用缺少必要权限。\n \n "
                        + "请点击 \"设置\"-\"权限\"-打开手机存储权限。",
                "取消",
                "设置");
        PermissionsUtil.requestPermission(mAcvity, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                LOG.debug("申请权限", "获得存储授权");
                OnPermissionGetSuccess(mData);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mAcvity);
                builder.setTitle("权限申请");
                builder.setMessage("当前应用缺少必要权限。\n \n "
                        + "请点击 \"设置\"-\"权限\"-打开手机存储权限。");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.debug("申请权限", "打开设置");
                        OnPermissionGetFail();
                    }
                });

                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionsUtil.gotoSetting(mAcvity);
                    }
                });
                // Non-cancelable, so the dialog ends only through one of its two buttons, and
                // choosing Settings leaves the subclass with no callback.
                builder.setCancelable(false);
                ViewUtils.showAlertDialog(builder.create());
            }
        }, mPermissions, false, tipInfo);
    }


    protected abstract void OnPermissionGetSuccess(T data);

    protected abstract void OnPermissionGetFail();
}
