/*
 * Shows the current user's collected prescriptions in a paged RefreshSwiepView. refreshUI builds
 * the list: request fetches one page for the user id, and onSuccsussful appends it and sets the
 * page limit. convert fills each row and hides its eye area. A row click opens the details screen,
 * and the delete area opens a confirm dialog whose confirm button calls the server and drops the
 * row once the server answers. refreshUI runs from afterOnCreate and again from every onResume.
 */
package com.cn.milezo.doctor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public class Fragment_Prescription_Collection extends BaseLangFragment {
    /**
     * Assigned by Fragment_Prescription_Collection_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        refreshUI();
    }

    public void refreshUI() {
        refreshView.build(R.layout.item_prescription, new RefreshSwiepView.Build<PrescriptionShareBean.Data, PrescriptionShareBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, final BaseViewHolder helper, final PrescriptionShareBean.Data item) {
                helper.setText(R.id.txt_title, item.name);
                // Every dot becomes a dash, so "12.34" is shown as "12-34".
                String str_time = item.created_at.replace(".", "-");
                helper.setText(R.id.txt_time, str_time);
                // Label and count are joined, so a page_view of 5 shows as "阅读5". The next two
                // lines do the same for collectors and comments.
                helper.setText(R.id.txt_read, "阅读" + item.page_view);
                helper.setText(R.id.txt_coll, "收藏" + item.collectors);
                helper.setText(R.id.txt_eval, "评论" + item.comments);
                helper.setText(R.id.txt_name, item.doctor_name);
                // The eye area is hidden in each row of this list.
                helper.getConvertView().findViewById(R.id.lay_eyes).setVisibility(View.GONE);
                helper.getConvertView().findViewById(R.id.llContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the item's _id and the fixed string "1" to the details screen.
                        IntentUtils.goto_Prescription_Details(getActivity(), item._id, "1");
                    }
                });
                helper.getConvertView().findViewById(R.id.lay_delect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The layout is inflated with no parent and set as the content of a
                        // bottom-sheet themed dialog.
                        View view2 = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_info_select, null);
                        final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                        dialog.show();
                        dialog.setContentView(view2);
                        TextView tv_cancel = (TextView) view2.findViewById(R.id.tv_cancel);
                        TextView tv_check = (TextView) view2.findViewById(R.id.tv_check);
                        TextView title = (TextView) view2.findViewById(R.id.title);
                        title.setText("删除此方剂?");
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        tv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends 1, 2, the item's _id and the stored user's _id. The
                                // current user is read from DataShare at click time.
                                Api.service().PrescriptionShareOperate(1, 2, item._id, DataShare.getSerializableObject(UserBean.class)._id)
                                        .subscribeOn(Schedulers.io())              //让value被创建执行在IO线程
                                        .observeOn(AndroidSchedulers.mainThread())  //让订阅执行在主线程
                                        .subscribe(new Observer() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onNext(@NonNull Object o) {
                                                // The row is removed only after the server answers,
                                                // looked up by its item, so a rebound holder does not
                                                // matter. On error the dialog stays open and the
                                                // message is shown.
                                                int index = refreshView.adapter.getData().indexOf(item);
                                                // indexOf gives -1 when the item is no longer in the
                                                // adapter data, for example after the list was
                                                // rebuilt, and then remove is skipped.
                                                if (index >= 0) {
                                                    refreshView.adapter.remove(index);
                                                }
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                D.show(e.toString());
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        });

                    }
                });
            }

            @Override
            public Observable<PrescriptionShareBean> request(int pageCount, int pageSize) {
                // Only the user id, turned into a string, the constant 2 and pageCount are sent,
                // so pageSize has no effect on the request.
                return Api.service().PrescriptionShareList(DataShare.getSerializableObject(UserBean.class)._id + "", 2, pageCount);
            }

            @Override
            public void onSuccsussful(List<PrescriptionShareBean.Data> datas, PrescriptionShareBean prescriptionShareBean) {
                // Appends into the list that RefreshSwiepView hands in. The response's pageCount
                // then becomes the list's page limit.
                datas.addAll(prescriptionShareBean.data);
                refreshView.setMaxPageSize(prescriptionShareBean.pageCount);
            }

            // Load failures are ignored here, with no message and no retry.
            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {

            }
        });
        // The empty-collection layout is attached to the recycler view's parent after each build,
        // so the adapter can show it when the list has no rows.
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_collection, (ViewGroup) refreshView.getRecyclerView().getParent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list and reissues its request, so changes made elsewhere appear
        // on return.
        refreshUI();
    }
}
