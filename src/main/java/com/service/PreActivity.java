package com.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import org.geometerplus.android.fbreader.FBReader;

/**
 * Entry gate that opens the reader only once both storage permissions are held, then finishes so
 * Back skips it.
 */
public class PreActivity extends Activity {

    final int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (askPermission()) {
          gotoMain();
        }
    }

    //ask permission
    public boolean askPermission() {
        //check permission
        // Below API 23 permissions are granted at install, so the check passes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String per : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    // One missing permission requests the whole array; the answer arrives in
                    // onRequestPermissionsResult.
                    requestPermissions(PERMISSIONS, PERMISSION_ALL);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Indices 0 and 1 follow the order of PERMISSIONS.
            case PERMISSION_ALL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    gotoMain();

                } else {
                    // A denial asks again at once, so the reader opens only after both are
                    // granted; after "never ask again" the system would deny at once, so it stops.
                    if (grantResults.length == 0
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0])
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1])) {
                        askPermission();
                    }
                    Toast.makeText(this, "Until you grant the permission, we cannot proceed further", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    public void gotoMain() {
        Intent intent = new Intent(PreActivity.this,FBReader.class);
        startActivity(intent);
        finish();
    }
}
