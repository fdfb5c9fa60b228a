// Stand-in for me.lxz.photopicker.camera.OnPhotoPickFinsh (lxz photo picker, not served): receives the picked files.
package me.lxz.photopicker.camera;

import java.io.File;
import java.util.List;

public interface OnPhotoPickFinsh {
    void onPhotoPick(List<File> fileList);
}
