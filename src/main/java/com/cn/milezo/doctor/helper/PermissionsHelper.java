/*
 * Requests a set of runtime permissions through Dexter when creater() is called. The constructor
 * builds a composite listener first and only then hands it to Dexter, since the listener field is
 * null until requesPermissionst() runs. One part of the composite records each report in the
 * static isAllPermissions flag and keeps any rationale token. The other part shows a Snackbar on
 * rootView whenever a permission is denied, with a button that opens settings.
 */
package com.cn.milezo.doctor.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.cn.milezo.doctor.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import java.util.List;

import org.lxz.utils.log.D;

public class PermissionsHelper {
    /**
     * Shared by all instances and overwritten by every report; it is false until the first report
     * arrives.
     */
    public static boolean isAllPermissions = false;
    private ViewGroup rootView;
    private PermissionToken token;
    private CompositeMultiplePermissionsListener allPermissionsListener;
    private final String[] permiss;
    private Activity activity;

    /**
     * The helper is not returned, so callers see the outcome only through isAllPermissions.
     */
    public static void creater(Activity activity, ViewGroup rootView, String... permiss){
        new PermissionsHelper(activity, rootView, permiss);
    }


    private PermissionsHelper(Activity activity, ViewGroup rootView, String... permiss) {
        this.rootView = rootView;
        this.activity = activity;
        this.permiss = permiss;


        // Must come before the Dexter call so that allPermissionsListener is non-null when it is
        // passed to withListener.
        requesPermissionst();

        Dexter.withActivity(activity).withPermissions(permiss)
              .withListener(allPermissionsListener
            )
            .withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {
                    // A request error only shows a debug message and leaves isAllPermissions
                    // unchanged.
                    D.show("DexterError");
                }
              })
            .check();
    }


    public void requesPermissionst() {

        MultiplePermissionsListener feedbackViewMultiplePermissionListener =  new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            for (PermissionGrantedResponse response :  report.getGrantedPermissionResponses()){
                                showPermissionGranted(response.getPermissionName());

                            }
                            for (PermissionDeniedResponse response :  report.getDeniedPermissionResponses()){
                                showPermissionDenied(response.getPermissionName(), response.isPermanentlyDenied());
                            }

                            // Runs after the denied loop, so this value wins: true only when every
                            // requested permission was granted.
                            isAllPermissions = report.areAllPermissionsGranted();

                        }

                        // These local versions take precedence over the outer class's methods inside this listener
                        private void showPermissionDenied(String permissionName, boolean permanentlyDenied) {
                            isAllPermissions = false;
                        }

                        private void showPermissionGranted(String permissionName) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // The token is kept on the helper instance, not on the anonymous
                            // listener.
                            PermissionsHelper.this.token = token;
                            showPermissionRationale(token);

                        }
                    };
        // Both listeners receive every report; the Snackbar appears only when at least one
        // permission is denied.
        allPermissionsListener =
                new CompositeMultiplePermissionsListener(feedbackViewMultiplePermissionListener,
                        SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(rootView,
                                R.string.all_permissions_denied_feedback).withOpenSettingsButton(R.string.permission_rationale_settings_button_text).build());


    }


    public void  showPermissionRationale(PermissionToken token) {
        // Only stores the token; nothing else happens with it in this class.
        this.token = token;
    }

    public void showPermissionGranted(String permission) {
        D.show("showPermissionGranted");
    }

    public void showPermissionDenied(String permission, boolean isPermanentlyDenied) {
        // Starts a complete new request for the same permissions, with the same activity and root
        // view.
        new PermissionsHelper(activity, rootView, permiss);

    }
}
