/*
 * Shows the signed-in doctor's own shared prescriptions as a paged, pull-to-refresh list, and lets
 * each row be deleted, published or made private. afterOnCreate calls refreshUI, which gives
 * RefreshSwiepView a Build callback. In that callback, request fetches one page, onSuccsussful
 * appends it and records the page total, and convert fills each row and wires its click handlers.
 * Row actions call PrescriptionShareOperate on an io thread and handle the reply on the main
 * thread, changing either the adapter's data or the row's Data object in place. A
 * "send_prescription_list" event reloads the first page.
 */
package com.cn.milezo.doctor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseLangFragment;
import com.cn.milezo.doctor.bean.PrescriptionShareBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.refreshview_list)
public class Fragment_Prescription_My extends BaseLangFragment {

    /**
     * Fragment_Prescription_My_ViewBinding fills this from the view with id refreshView, and its
     * unbind sets it back to null, so it can only be used between those two calls.
     */
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;


    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The list is built only once, here; later reloads go through onReceive2 rather than a
        // second build.
        refreshUI();

    }


    /**
     * Gives refreshView the row layout and the paging and binding callbacks, then gives its
     * adapter an empty view placed in the RecyclerView's parent.
     */
    public void refreshUI() {

        refreshView.build(R.layout.item_prescription, new RefreshSwiepView.Build<PrescriptionShareBean.Data, PrescriptionShareBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, PrescriptionShareBean.Data item) {
                helper.setText(R.id.txt_title, item.name);
                // Each dot in the server's created_at text becomes a dash before it is shown.
                String str_time = item.created_at.replace(".", "-");
                helper.setText(R.id.txt_time, str_time);
                // The read, favourite and comment counters are each appended by string
                // concatenation to a fixed Chinese label.
                helper.setText(R.id.txt_read, "阅读" + item.page_view);
                helper.setText(R.id.txt_coll, "收藏" + item.collectors);
                helper.setText(R.id.txt_eval, "评论" + item.comments);
                helper.setText(R.id.txt_name, item.doctor_name);

                ImageView img_eyes = helper.getConvertView().findViewById(R.id.img_eyes);
                // is_public works as a flag: 0 shows the closed-eye icon and any other value shows
                // the open-eye icon. The lay_eyes handler below flips both the icon and this
                // field.
                if (item.is_public == 0) {

                    img_eyes.setBackgroundResource(R.drawable.icon_presc_close_eyes);
                } else {
                    img_eyes.setBackgroundResource(R.drawable.icon_presc_open_eyes);
                }
                // Deleting asks for confirmation in a bottom-sheet dialog; only the confirm button
                // sends a request, and cancel just closes the dialog.
                helper.getConvertView().findViewById(R.id.lay_delect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_info_select, null);
                        final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                        dialog.show();
                        dialog.setContentView(view1);
                        TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
                        TextView tv_check = view1.findViewById(R.id.tv_check);
                        TextView tx_title = view1.findViewById(R.id.title);
                        tx_title.setText("删除此方剂?");
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        tv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The delete call passes 1 as its first argument (publish passes 2
                                // and making private passes 3), then the item's _id and the stored
                                // user's _id, which is read from DataShare again on every click.
                                Api.service().PrescriptionShareOperate(1, 1, item._id, DataShare.getSerializableObject(UserBean.class)._id)
                                        .subscribeOn(Schedulers.io())//在io线程进行网络请求
                                        .observeOn(AndroidSchedulers.mainThread())//在安卓主UI线程回调
                                        .subscribe(new Observer() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onNext(@NonNull Object o) {
                                                // The row is looked up by its item when the response
                                                // arrives, so a rebound holder does not matter.
                                                int index = refreshView.adapter.getData().indexOf(item);
                                                if (index >= 0) {
                                                    refreshView.adapter.remove(index);
                                                }
                                                // The dialog is dismissed only here, on a reply;
                                                // onError leaves it open.
                                                dialog.dismiss();
                                                return;
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                D.show(e.toString());
                                                return;
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        });



                    }
                });
                helper.getConvertView().findViewById(R.id.lay_eyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When the row is private, a dialog asks whether to publish. Otherwise the
                        // prescription switches straight to private with no dialog.
                        if (item.is_public == 0) {

                            View view1 = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_info_select, null);
                            final Dialog dialog = new Dialog(v.getContext(), R.style.Theme_Design_BottomSheetDialog);
                            dialog.show();
                            dialog.setContentView(view1);
                            TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
                            TextView tv_check = view1.findViewById(R.id.tv_check);
                            TextView tx_title = view1.findViewById(R.id.title);
                            tx_title.setText("请问您是否愿意将该方剂公开， 与其它医生交流学习?");
                            // Cancel gets a new label, but its handler only closes the dialog, so
                            // the row stays private and no request is sent.
                            tv_cancel.setText("设为私密");
                            tv_check.setText("公开方剂");

                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    dialog.dismiss();

                                }
                            });
                            tv_check.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The icon and the item's flag switch to public before the
                                    // request is sent, so the row updates at once; neither onNext
                                    // nor onError sets them back.
                                    img_eyes.setBackgroundResource(R.drawable.icon_presc_open_eyes);
                                    item.is_public = 1;
                                    Api.service().PrescriptionShareOperate(2, 1, item._id, DataShare.getSerializableObject(UserBean.class)._id).subscribeOn(Schedulers.io())//在io线程进行网络请求
                                            .observeOn(AndroidSchedulers.mainThread())//在安卓主UI线程回调
                                            .subscribe(new Observer() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@NonNull Object o) {
                                                    return;
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    D.show(e.toString());
                                                    return;
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                    // The dialog closes straight after subscribing, without
                                    // waiting for the reply.
                                    dialog.dismiss();

                                }
                            });

                        } else {
                            // Same order as publishing: the icon and flag change first, then the
                            // request goes out with 3 as its first argument.
                            img_eyes.setBackgroundResource(R.drawable.icon_presc_close_eyes);
                            item.is_public = 0;
                            Api.service().PrescriptionShareOperate(3, 1, item._id, DataShare.getSerializableObject(UserBean.class)._id).subscribeOn(Schedulers.io())//在io线程进行网络请求
                                    .observeOn(AndroidSchedulers.mainThread())//在安卓主UI线程回调
                                    .subscribe(new Observer() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onNext(@NonNull Object o) {
                                            return;
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            D.show(e.toString());
                                            return;
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                });
                helper.getConvertView().findViewById(R.id.llContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens the details screen for this prescription's _id, passing "0" as the
                        // third argument.
                        IntentUtils.goto_Prescription_Details(getActivity(), item._id, "0");
                    }
                });


            }

            // pageCount is sent as the page number, and the middle argument is fixed at 1.
            // pageSize is not forwarded, so the server decides how many rows a page holds.
            @Override
            public Observable<PrescriptionShareBean> request(int pageCount, int pageSize) {
                return Api.service().PrescriptionShareList(DataShare.getSerializableObject(UserBean.class)._id + "", 1, pageCount);
            }

            @Override
            public void onSuccsussful(List<PrescriptionShareBean.Data> datas, PrescriptionShareBean prescriptionShareBean) {
                // Appends this page's rows to the list that RefreshSwiepView passes in, and stores
                // the server's pageCount as the page limit.
                datas.addAll(prescriptionShareBean.data);
                refreshView.setMaxPageSize(prescriptionShareBean.pageCount);
            }

            // Load failures get no handling in this callback.
            @Override
            public void onError(int pageCount, int pageSize, Throwable throwable) {

            }
        });
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_my_square, ((ViewGroup) refreshView.getRecyclerView().getParent()));
    }

    /**
     * Adds nothing beyond the superclass, so the list does not reload on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs when the "send_prescription_list" event arrives and requests page 1 with size 10,
     * reloading the list from the start.
     */
    @Receive("send_prescription_list")
    public void onReceive2() {
        refreshView.request(1, 10);
    }

}
