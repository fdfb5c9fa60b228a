// Stand-in for me.lxz.photopicker.camera.PictureSelector (lxz photo picker, not served): takes a photo with the
// system camera or picks images through the system's image picker (Android's own intents), optionally crops a single
// picture with the system crop intent where one exists, copies the results into files of the external cache dir
// (shared through the app's FileProvider) and hands them to the OnPhotoPickFinsh. A headless fragment on the
// caller's activity (found from the context it was created with) receives the results.
package me.lxz.photopicker.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PictureSelector {
    private final Context context;
    private Mode mode;
    private boolean cut;
    private int maxFileCount = 1;
    private OnPhotoPickFinsh listen;

    private PictureSelector(Context context, Mode mode, boolean cut) {
        this.context = context;
        this.mode = mode;
        this.cut = cut;
    }

    public static PictureSelector create(Context context, Mode mode) {
        return new PictureSelector(context, mode, false);
    }

    public static PictureSelector create(Context context, Mode mode, boolean cut) {
        return new PictureSelector(context, mode, cut);
    }

    public PictureSelector setListen(OnPhotoPickFinsh listen) {
        this.listen = listen;
        return this;
    }

    public PictureSelector setMaxFileCount(int maxFileCount) {
        this.maxFileCount = maxFileCount;
        return this;
    }

    public PictureSelector setCut(boolean cut) {
        this.cut = cut;
        return this;
    }

    public PictureSelector setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /** Opens the camera (SYSTEM_CAMERA) or the image picker (any other mode). */
    public void start() {
        Activity activity = activity(context);
        if (activity == null || maxFileCount < 1) {
            return;
        }
        PickFragment f = new PickFragment();
        f.selector = this;
        activity.getFragmentManager().beginTransaction().add(f, "photopicker").commitAllowingStateLoss();
    }

    /** The activity behind the context: unwrapped, or the running activity whose base context it is. */
    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Field records = thread.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object r : ((Map<?, ?>) records.get(thread.getMethod("currentActivityThread").invoke(null))).values()) {
                Field field = r.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity a = (Activity) field.get(r);
                if (a != null && a.getBaseContext() == c) {
                    return a;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static class PickFragment extends Fragment {
        private static final int CAMERA = 1, GALLERY = 2, CROP = 3;
        PictureSelector selector;
        private File target;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (selector == null) {
                finish(null);
                return;
            }
            try {
                if (selector.mode == Mode.SYSTEM_CAMERA) {
                    target = newFile();
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, share(target)).addFlags(GRANTS), CAMERA);
                } else {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selector.maxFileCount > 1), GALLERY);
                }
            } catch (Exception e) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK) {
                finish(null);
                return;
            }
            List<File> files = new ArrayList<>();
            try {
                if (requestCode == CAMERA && target.length() > 0) {
                    files.add(target);
                } else if (requestCode == GALLERY && data != null) {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && files.size() < selector.maxFileCount; i++) {
                            files.add(copy(clip.getItemAt(i).getUri()));
                        }
                    } else if (data.getData() != null) {
                        files.add(copy(data.getData()));
                    }
                } else if (requestCode == CROP && target.length() > 0) {
                    files.add(target);
                }
            } catch (IOException e) {
                files.clear();
            }
            if (requestCode != CROP && selector.cut && files.size() == 1 && crop(files.get(0))) {
                return;
            }
            finish(files);
        }

        /** Starts the system crop (square) if the device has one. */
        private boolean crop(File source) {
            Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(share(source), "image/*")
                    .putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1).addFlags(GRANTS);
            if (crop.resolveActivity(getActivity().getPackageManager()) == null) {
                return false;
            }
            try {
                target = newFile();
                startActivityForResult(crop.putExtra(MediaStore.EXTRA_OUTPUT, share(target)), CROP);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private void finish(List<File> files) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (files != null && !files.isEmpty() && selector != null && selector.listen != null) {
                selector.listen.onPhotoPick(files);
            }
        }

        private File copy(Uri uri) throws IOException {
            File out = newFile();
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream o = new FileOutputStream(out)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    o.write(buf, 0, n);
                }
            }
            return out;
        }

        private File newFile() {
            File dir = getActivity().getExternalCacheDir();
            dir.mkdirs();
            return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        }

        private Uri share(File file) {
            return FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
        }

        private static final int GRANTS = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    }
}
