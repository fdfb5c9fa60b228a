// Stand-in for me.lxz.photopicker.camera.Mode (lxz photo picker, not served): where PictureSelector takes pictures from.
package me.lxz.photopicker.camera;

public enum Mode {
    /** the system camera */
    SYSTEM_CAMERA,
    /** the gallery (WeChat-style picker in the original; the system's image picker here) */
    AS_WEIXIN_IMGCAPTRUE
}
