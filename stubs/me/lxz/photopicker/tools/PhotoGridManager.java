// Stand-in for me.lxz.photopicker.tools.PhotoGridManager (lxz photo picker, not served): the photos of an editable
// grid (uris), the add/delete actions and the delete ("shaking") mode; QQPhotoGridManager draws the grid.
package me.lxz.photopicker.tools;

import android.net.Uri;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoGridManager {

    public interface OnItemAction {
        void onItemAciton(PhotoGridManager photoGridManager);
    }

    protected final List<Uri> urls = new ArrayList<>();
    protected OnItemAction addAction;
    protected OnItemAction delAction;
    protected boolean shakeAnim;
    protected boolean canDel = true;
    protected boolean showAddIcon = true;

    public List<Uri> getUrls() {
        return urls;
    }

    public abstract BaseAdapter getAdapter();

    /** Called when the add cell is tapped. */
    public PhotoGridManager setOnItemAddAction(OnItemAction action) {
        addAction = action;
        return this;
    }

    /** Called after a photo was removed with its delete mark. */
    public PhotoGridManager setOnItemDelAction(OnItemAction action) {
        delAction = action;
        return this;
    }

    public boolean isShakeAnim() {
        return shakeAnim;
    }

    public void setShakeAnim(boolean shakeAnim) {
        this.shakeAnim = shakeAnim && canDel;
        getAdapter().notifyDataSetChanged();
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
        setShakeAnim(shakeAnim);
    }

    public void setShowAddIcon(boolean showAddIcon) {
        this.showAddIcon = showAddIcon;
        getAdapter().notifyDataSetChanged();
    }
}
