/*
 * Shows the comments patients left for the doctor in a paged pull-to-refresh list, and lets the
 * doctor filter them by rating with a smile bar. RefreshSwiepView drives loading: it calls request
 * for each page, onSuccsussful appends the page and records the page count, and convert renders
 * each row. Picking a rating sends a separate first-page request whose result comes back through
 * onReceive("comment_by_type") and replaces the list. The shared level field then keeps later
 * pages on that rating. A "refreshcomment" event clears the filter, and a row's reply button opens
 * that comment's detail screen.
 */
package com.cn.milezo.doctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.HttpHelper;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.eugeneek.smilebar.SmileBar;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_personal_comment)
public class Personal_Comment_Activity extends BaseLangActivity {
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_commonly)
    TextView txtCommonly;
    @BindView(R.id.starBar)
    SmileBar starBar;
    @BindView(R.id.txt_smile)
    TextView txtSmile;
    @BindView(R.id.lay_no_comment)
    LinearLayout layNoComment;
    /**
     * Listener hooked to the smile bar; it sets level and starts the filtered reload.
     */
    RatingBarAdapter ratingBar;
    /**
     * Last rating picked on the smile bar, from 1 to 5; 0 (all comments) until one is picked.
     */
    int level = 0;
    ItemAdapter itemAdapter;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("我的评价");
        ratingBar = new RatingBarAdapter();
        starBar.setOnRatingSliderChangeListener(ratingBar);
        // The type arguments tie each list row (CommentDoctorListBean.Data) to the page response
        // (CommentDoctorListBean) that request returns.
        refreshView.build(R.layout.fragment_goodcomment, new RefreshSwiepView.Build<CommentDoctorListBean.Data, CommentDoctorListBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, CommentDoctorListBean.Data item) {
                ImageView img_status = (ImageView) helper.convertView.findViewById(R.id.img_status);
                TextView txt_status = (TextView) helper.convertView.findViewById(R.id.txt_status);
                TextView tv_btn_reply = (TextView) helper.convertView.findViewById(R.id.tv_btn_reply);
                TextView tv_reply = (TextView) helper.convertView.findViewById(R.id.tv_reply);
                TextView tv_evaluate = (TextView) helper.convertView.findViewById(R.id.tv_evaluate);
                TextView tv_name = (TextView) helper.convertView.findViewById(R.id.tv_name);
                TagContainerLayout noScrollGridview = (TagContainerLayout) helper.convertView.findViewById(R.id.gird_attitude);

                // Masks the commenter's name by keeping the first character and turning every
                // later one into '*': "ABC" becomes "A**", and a one-character name shows as is.
                // item.subId and its name must be non-null.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < item.subId.name.length(); i++) {
                    char c = item.subId.name.charAt(i);
                    if (i >= 1 && i <= item.subId.name.length()) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                tv_name.setText("" + sb.toString());
                helper.setText(R.id.tv_time, item.createDate);
                tv_reply.setText("" + item.reply);
                // servicefall must be non-null; an empty list hides the tag row rather than
                // showing an empty container.
                if (item.servicefall.size() == 0) {
                    noScrollGridview.setVisibility(View.GONE);
                } else {
                    noScrollGridview.setTheme(-1);
                    noScrollGridview.setVisibility(View.VISIBLE);
                    noScrollGridview.setTags(item.servicefall);
                    noScrollGridview.setTagBackgroundColor(Color.WHITE);
                }
                tv_evaluate.setText("" + item.describes);
                // Only an exactly empty reply counts as unanswered. The row then offers the reply
                // button and hides the reply text; otherwise it shows the reply and hides the
                // button.
                if ("".equals(item.reply)) {
                    tv_btn_reply.setVisibility(View.VISIBLE);
                    tv_reply.setVisibility(View.GONE);
                } else {
                    tv_btn_reply.setVisibility(View.GONE);
                    tv_reply.setVisibility(View.VISIBLE);
                }
                // Row scores run 2, 4, 6, 8 and 10 and map to the same five labels the bar uses
                // for ratings 1 to 5, so score 6 gets the middle face. Any other score changes
                // neither the icon nor the label.
                switch (item.score) {
                    case 2:
                        img_status.setBackgroundResource(R.drawable.icon_big_smile1);
                        txt_status.setText("不满意");
                        break;
                    case 4:
                        img_status.setBackgroundResource(R.drawable.icon_big_smile2);
                        txt_status.setText("一般");
                        break;
                    case 6:
                        img_status.setBackgroundResource(R.drawable.icon_big_smile3);
                        txt_status.setText("满意");
                        break;
                    case 8:
                        img_status.setBackgroundResource(R.drawable.icon_big_smile4);
                        txt_status.setText("很满意");
                        break;
                    case 10:
                        img_status.setBackgroundResource(R.drawable.icon_big_smile5);
                        txt_status.setText("非常满意");
                        break;
                }
                // Passes the whole row item to the detail screen, where the reply is written.
                tv_btn_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_Comment_Details(Personal_Comment_Activity.this, item);
                    }
                });
            }


            @Override
            public Observable<CommentDoctorListBean> request(int page, int pagerSize) {
                // Page 1 (first load, pull-to-refresh) is unfiltered; later pages keep the rating picked.
                return Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, page == 1 ? 0 : level, page);
            }

            @Override
            public void onSuccsussful(List<CommentDoctorListBean.Data> datas, CommentDoctorListBean commentDoctorListBean) {
                // Appends the page to datas; pageCount from the response tells the list how many
                // pages it may load.
                datas.addAll(commentDoctorListBean.data);
                refreshView.setMaxPageSize(commentDoctorListBean.pageCount);
            }

            // Nothing is added to the list when a page fails.
            @Override
            public void onError(int page, int pagerSize, Throwable error) {
            }
        });

        // Checked right after build. When the list is empty at this point, the empty-image layout
        // is registered on the adapter, which shows it in the recycler's parent in place of rows.
        if (refreshView.getAdapter().getData().size() == 0) {
            refreshView.getAdapter().setEmptyView(R.layout.list_empty_img, (ViewGroup) refreshView.getRecyclerView().getParent());
        }
    }

    @OnClick({R.id.action_back})
    public void onViewClicked() {
        finish();
    }

    @Receive("comment_by_type")
    public void onReceive(CommentDoctorListBean bean) {
        // Replaces the list with the filtered first page and sets the page count to 1, so the next
        // load-more asks for page 2 with the current level.
        refreshView.datas.clear();
        refreshView.datas.addAll(bean.data);
        refreshView.setPageCount(1);
        refreshView.adapter.notifyDataSetChanged();
    }

    @Receive("refreshcomment")
    public void onReceive() {
        // Clears the filter: with level 0, later pages are requested unfiltered, and the bar and
        // hint text return to their unselected state.
        level = 0;
        starBar.setRating(0);
        txtSmile.setText("请点击笑脸进行筛选~");
    }

    /**
     * ListView-style adapter that shows one item_comment_type row per tag string; getItem and
     * getItemId return no real data.
     */
    public class ItemAdapter extends BaseAdapter {
        List<String> servicefall;

        public ItemAdapter(List<String> servicefall) {
            this.servicefall = servicefall;
        }

        @Override
        public int getCount() {
            return servicefall.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            // Inflates a fresh row on every call and ignores convertView, so no text carries over
            // between positions.
            View itemView = LayoutInflater.from(Personal_Comment_Activity.this).inflate(R.layout.item_comment_type, null);
            TextView txt_name_att = (TextView) itemView.findViewById(R.id.txt_name_att);
            txt_name_att.setText("" + servicefall.get(position));
            return itemView;
        }
    }

    /**
     * Turns a smile-bar pick into a filter. Both the pending and the final callback store the
     * rating in level. For ratings 1 to 5 they also set the label and request page 1 of comments
     * with that rating, behind a loading dialog.
     */
    public class RatingBarAdapter implements SmileBar.OnRatingSliderChangeListener {

        @Override
        public void onPendingRating(int rating) {
            level = rating;
            // The response is tagged "comment_by_type", the key onReceive(CommentDoctorListBean)
            // listens on, so it replaces the list there. A rating outside 1 to 5, such as 0, still
            // updates level but sends no request and keeps the old label.
            switch (level) {
                case 5:
                    txtSmile.setText("非常满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 5, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 4:
                    txtSmile.setText("很满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 4, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 3:
                    txtSmile.setText("满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 3, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 2:
                    txtSmile.setText("一般");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 2, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 1:
                    txtSmile.setText("不满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 1, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
            }
        }

        @Override
        public void onFinalRating(int rating) {
            level = rating;
            switch (level) {
                case 5:
                    txtSmile.setText("非常满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 5, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 4:
                    txtSmile.setText("很满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 4, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 3:
                    txtSmile.setText("满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 3, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 2:
                    txtSmile.setText("一般");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 2, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
                case 1:
                    txtSmile.setText("不满意");
                    Api.service().CommentDoctorList(DataShare.getSerializableObject(UserBean.class)._id, 1, 1).compose(HttpHelper.loadIngDialog(Personal_Comment_Activity.this)).compose(AsHttp.transformer("comment_by_type"));
                    break;
            }
        }

        @Override
        public void onCancelRating() {
        }
    }
}
