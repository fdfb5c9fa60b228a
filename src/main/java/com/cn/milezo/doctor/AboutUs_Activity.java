/*
 * Shows the installed version, asks the server for upgrade info, and lets the user download a
 * newer build, go back, or open help. afterOnCreate sends the upgrade request tagged
 * "upgradeaboutus", and onReceive, which listens on that tag, decides whether the reply is newer.
 * The field upgrade carries that decision to onClick. The update row does nothing until a newer
 * version has been received.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UpgradeBean;
import com.cn.milezo.doctor.helper.VersionDownLoadManagerAnimation;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;

/**
 * 关于我们：显示当前版本，检查新版本（"upgradeaboutus"），有新版本时点击下载，另有帮助入口。
 */
@LayoutId(R.layout.activity_about_us)
public class AboutUs_Activity extends BaseLangActivity {

    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.txt_update)
    TextView txtUpdate;

    /**
     * Holds the last reply only when it was newer than the installed build, and null otherwise;
     * onClick reads it to decide whether the update row starts a download.
     */
    UpgradeBean upgrade;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // Prefixes the build's version name, so a version name of 2.1.0 is shown as V2.1.0.
        txtVersion.setText("V" + BuildConfig.VERSION_NAME);
        // The tag string must match the one onReceive listens on, so renaming one means renaming
        // the other.
        Api.service().upgrade("1").compose(AsHttp.transformer("upgradeaboutus"));
    }

    @Receive("upgradeaboutus")
    public void onReceive(UpgradeBean bean) {
        // 服务器版本比本地新时才可更新
        if (bean.versions != null && Utils.compareVersion(BuildConfig.VERSION_NAME, bean.versions) == -1) {
            // Only an exact -1 from compareVersion counts as newer; any other result, or a null
            // versions field, clears upgrade so a stale download link cannot be used.
            upgrade = bean;
            txtUpdate.setText("发现新版本 V" + bean.versions);
        } else {
            upgrade = null;
            txtUpdate.setText("已是最新版本");
        }
    }

    @OnClick({R.id.action_back, R.id.lay_update, R.id.lay_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.lay_update:
                // A null upgrade means no newer version was found, or the check has not answered
                // yet, so the tap is ignored.
                if (upgrade != null) {
                    D.show("正在下载新版本");
                    // Downloads from the URL carried in the stored reply.
                    new VersionDownLoadManagerAnimation(this).downLoadApk(upgrade.downurls);
                }
                break;
            case R.id.lay_help:
                IntentUtils.goto_Help(this);
                break;
        }
    }
}
