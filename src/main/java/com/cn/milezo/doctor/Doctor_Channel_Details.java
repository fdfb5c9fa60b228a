package com.cn.milezo.doctor;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.bean.DoctorHomeBeanDetails;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.util.util.StringFactory;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.lxz.utils.base.BaseActivity;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_channel_details)
public class Doctor_Channel_Details extends BaseActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.lay_person)
    LinearLayout layPerson;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.webview)
    WebView webview;
    UserBean userBean;
    private File webFile;
    @OnClick(R.id.action_back)
    public void actionBack(View view) {
        finish();
    }

    @OnClick(R.id.lay_back)
    public void lay_back(View view) {
        finish();
    }
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("");
        webFile = new File(getCacheDir(), "temp.html");
        userBean = DataShare.getSerializableObject(UserBean.class);
        String number = getIntent().getStringExtra("number");

        Api.service().doctorHomeDetails("" + number)
          .compose(AsHttp.<DoctorHomeBeanDetails>transformer("doctor_home_details"));
    }
    @Receive("doctor_home_details")
    public void onReceive(final DoctorHomeBeanDetails bean) {
        txtTitle.setText("" + bean.title);
        txtName.setText("" + bean.author);
        Calendar c = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        c.setTime(new Date(Long.parseLong(bean.created_at) * 1000));
        Date date = c.getTime();
        String new_date = df.format(date);
        txtTime.setText("" + new_date);

        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable;
                try {
                    InputStream is = (InputStream) new URL(source).getContent();
                    drawable = Drawable.createFromStream(is, "src");
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    is.close();
                } catch (Exception e) {
                    drawable = null;
                }
                return drawable;
            }
        };
        Spanned sp = Html.fromHtml(bean.content, imgGetter, null);
        txtContent.setText(sp);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        settings.setDefaultTextEncodingName("utf-8");
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);

        draw(bean.content);
        ImageLoadTools.displayCircleImageView(bean.cover_image, img);
        if (bean.author_image.equals("")) {
            imgIcon.setBackgroundResource(R.drawable.user_icon);
        } else {
            ImageLoadTools.displayCircleImageView(bean.author_image, imgIcon);
        }
    }

    public void draw(String content) {
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        String str = "";
        try {
            str = StringFactory.read(
                    getResources().openRawResource(R.raw.web_channel), "utf-8");

            str = str.replace("[@content]", content);

            FileOutputStream os = new FileOutputStream(webFile);
            PrintWriter pw = new PrintWriter(os);
            pw.write(str);
            pw.close();

            webview.loadUrl(Uri.fromFile(webFile).toString());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                webview.loadDataWithBaseURL("www.mypage.html", str,
                        "text/html", "utf-8", null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
