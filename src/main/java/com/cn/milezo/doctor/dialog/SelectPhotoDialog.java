/*
 * Shows a bottom sheet that offers album, camera and cancel, then starts a PictureSelector in the
 * matching mode and closes the sheet. The dialog is created and shown inside the constructor, so
 * each instance appears at once. One constructor takes a ready PictureSelector, which is
 * reconfigured and reused on each tap and reports results through its own listener. The other
 * constructor takes a SelectPhotoListen; on the first tap it creates a selector whose callback
 * forwards the files to onSelectAlbum or onSelectCamera. The created selector is stored in pick,
 * so later taps on the same instance reconfigure that selector instead of creating a new one.
 */
package com.cn.milezo.doctor.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.milezo.doctor.R;

import java.io.File;
import java.util.List;

import me.lxz.photopicker.camera.Mode;
import me.lxz.photopicker.camera.OnPhotoPickFinsh;
import me.lxz.photopicker.camera.PictureSelector;

public class SelectPhotoDialog {


    /**
     * Built by createDialog; setDialog only swaps the reference, and the click handlers dismiss
     * whichever dialog this field holds at click time.
     */
    private AlertDialog dialog;

    /**
     * With the listener constructor this stays null until the first camera or album tap; the other
     * constructor sets it up front.
     */
    private PictureSelector pick;

    private Context context;
    /**
     * Only the listener constructor sets this; the null checks in the callbacks cover the other
     * constructor.
     */
    private SelectPhotoListen listen;
    /**
     * Passed to the selector as its crop flag in both modes.
     */
    private boolean isCut;

    public AlertDialog getDialog() {
        return dialog;
    }

    public SelectPhotoDialog setDialog(AlertDialog dialog) {
        this.dialog = dialog;
        return this;
    }


    public SelectPhotoDialog(Context context, PictureSelector pick, boolean isCut) {
        this.context = context;
        this.isCut = isCut;
        this.pick = pick;
        createDialog();
    }

    public SelectPhotoDialog(Context context,  boolean isCut, SelectPhotoListen listen) {
        this.context = context;
        this.isCut = isCut;
        this.listen = listen;
        createDialog();
    }

    TextView txtPopAlbum;
    TextView txtPopCamera;
    TextView txtPopCancel;

    public TextView getTxtPopAlbum() {
        return txtPopAlbum;
    }

    public SelectPhotoDialog setTxtPopAlbum(TextView txtPopAlbum) {
        this.txtPopAlbum = txtPopAlbum;
        return this;
    }

    public TextView getTxtPopCamera() {
        return txtPopCamera;
    }

    public SelectPhotoDialog setTxtPopCamera(TextView txtPopCamera) {
        this.txtPopCamera = txtPopCamera;
        return this;
    }

    public TextView getTxtPopCancel() {
        return txtPopCancel;
    }

    public SelectPhotoDialog setTxtPopCancel(TextView txtPopCancel) {
        this.txtPopCancel = txtPopCancel;
        return this;
    }

    public void createDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_picture, null);
        // AlertDialog installs its own layout when first shown, so show() runs before
        // setContentView to keep the custom view.
        dialog = new AlertDialog.Builder(context, R.style.Theme_Design_BottomSheetDialog).create();
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        txtPopAlbum = (TextView) view.findViewById(R.id.txt_pop_album);
        txtPopCamera = (TextView) view.findViewById(R.id.txt_pop_camera);
        txtPopCancel = (TextView) view.findViewById(R.id.txt_pop_cancel);
        // Zero decor padding and a MATCH_PARENT width make the sheet span the screen edge to edge;
        // the height wraps the three options.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            window.setWindowAnimations(android.R.style.Animation_InputMethod);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        getTxtPopCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        getTxtPopCamera().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap creates a system camera selector with the crop flag, and its
                // result lists go to onSelectCamera.
                if (pick == null) {
                    pick = PictureSelector.create(view.getContext(), Mode.SYSTEM_CAMERA, isCut).setListen(new OnPhotoPickFinsh() {
                        @Override
                        public void onPhotoPick(List<File> fileList) {
                            if (listen != null) {
                                listen.onSelectCamera(fileList);
                            }
                        }
                    });
                    pick.start();
                    dialog.dismiss();
                } else {
                    // Reuse updates only the crop flag and the mode; the selector keeps the
                    // listener it was created with.
                    pick.setCut(isCut).setMode(Mode.SYSTEM_CAMERA);
                    pick.start();
                    dialog.dismiss();
                }
            }
        });


        getTxtPopAlbum().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick == null) {
                    // Album mode caps the selection at one file; the reuse branch applies that cap
                    // again together with crop and mode.
                    pick = PictureSelector.create(view.getContext(), Mode.AS_WEIXIN_IMGCAPTRUE, isCut).setMaxFileCount(1).setListen(new OnPhotoPickFinsh() {
                        @Override
                        public void onPhotoPick(List<File> fileList) {
                            if (listen != null) {
                                listen.onSelectAlbum(fileList);
                            }
                        }
                    });
                    pick.start();
                    dialog.dismiss();
                } else {
                    pick.setCut(isCut).setMaxFileCount(1).setMode(Mode.AS_WEIXIN_IMGCAPTRUE);
                    pick.start();
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Each callback receives the File list the selector reports; the album callback comes from a
     * selector that was asked for at most one file.
     */
    public interface SelectPhotoListen {
        void onSelectAlbum(List<File> pick);

        void onSelectCamera(List<File> pick);

    }


}
