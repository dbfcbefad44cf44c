/*
 * When an activity is created on API level 23 or higher, requests any permissions that are still
 * missing. Only READ_PHONE_STATE can be added, and only below API level 29. Storage and location
 * are checked but never requested.
 */
package com.norrivex.umeng;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.norrivex.common.ActivityListener;

import java.util.ArrayList;
import java.util.List;

public class UMengActivityListener extends ActivityListener {
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private Activity activity;

    /**
     * Filled and read only by checkAndRequestPermissions.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<String>();

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

        super.onCreate(activity, savedInstanceState);

        this.activity = activity;

        // Above LOLLIPOP_MR1 means API level 23 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        }
    }


    private void checkAndRequestPermissions() {
        // Below Q means API level 28 and under, so from API level 29 on, phone state is never
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE))
                    != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        // Checked only; these permissions are not requested
        ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        // When the list is empty, no request dialog is shown. Code 100 identifies this request in
        // the activity's permission result callback.
        if (mNeedRequestPMSList.size() != 0) {
            String[] needRequestPermissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(needRequestPermissions);
            ActivityCompat.requestPermissions(activity, needRequestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }

}
