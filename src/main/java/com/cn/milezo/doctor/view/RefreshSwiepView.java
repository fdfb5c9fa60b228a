/*
 * A pull-to-refresh paged list that puts a SwipeRefreshLayout holding a vertical RecyclerView
 * inside PullRefreshLayout and gets its data and item binding from a caller-supplied Build
 * callback. Calling build(...) creates the adapter, wires swipe-down refresh back to page 1 and
 * pull-up load-more to the next page, then requests a page. Each request runs the Build observable
 * on an io thread behind a loading dialog and merges results on the main thread into the shared
 * datas list that backs the adapter. Errors hand the page to Build.onError and step pageCount back
 * so the same page is asked for again.
 */
package com.cn.milezo.doctor.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.adapter.refresh.PullRefreshLayout;
import com.cn.milezo.doctor.dialog.GifDialog;
import com.lorsalix.apollo.core.Apollo;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义刷新控件
 */

public class RefreshSwiepView extends PullRefreshLayout {

    /**
     * RecyclerView
     */
    protected RecyclerView recyclerView;

    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list handed to the adapter; it is only changed in place, and notifyDataSetChanged
     * follows each result.
     */
    public List datas = new ArrayList<>();

    public BaseQuickAdapter adapter;

    /**
     * Load-more advances only while pageCount is below this cap; with a cap of 3, a pull on page 3
     * just stops the spinner.
     */
    protected int maxPageSize = 9999;
    // 刷新/加载的延迟（毫秒）
    int delayed = 1000;

    /**
     * Current page, 1-based; a result for page 1 clears datas before Build merges it, while later
     * pages are merged onto the existing items.
     */
    protected int pageCount = 1;

    protected int pageSize = 10;

    /**
     * 是否可点击
     */
    boolean canOnclick;

    protected Handler handler = new Handler();

    public Build build;

    public View emptyView;

    public int layoutId;

    /**
     * Stores the item layout and callback, then build() makes the adapter, sets listeners and
     * requests the current pageCount.
     */
    public void build(int layoutId, final Build build) {
        this.layoutId = layoutId;
        this.build = build;
        build();
    }

    public void build(View emptyView, int layoutId, final Build build) {
        this.layoutId = layoutId;
        this.build = build;
        this.emptyView = emptyView;
        build();
    }

    public int getPageSize() {
        return pageSize;
    }

    public RefreshSwiepView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RefreshSwiepView(Context context) {
        this(context, null);
    }

    public RefreshSwiepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because initRecyclerView configures the RecyclerView that initView
     * creates.
     */
    public RefreshSwiepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initRecyclerView();
    }

    protected void build() {
        // Items are inflated and passed through AutoUtils.auto before binding, and binding is
        // delegated to build.convert, skipped when build is null.
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(layoutId, datas) {
            @Override
            protected View getItemView(int layoutResId, ViewGroup parent) {
                View view = mLayoutInflater.inflate(layoutResId, parent, false);
                AutoUtils.auto(view);
                return view;
            }

            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                if (build != null)
                    build.convert(this, helper, o);
            }
        };
        if (emptyView != null) {//设置空布局
            adapter.setEmptyView(emptyView);
        }
        recyclerView.setAdapter(adapter);
        // Swipe-down waits delayed milliseconds with canOnclick false, then stops the spinner,
        // resets to page 1, emits the "refreshcomment" Apollo event and reloads.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                canOnclick = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Drops any still-queued copy of this runnable from the handler.
                        handler.removeCallbacks(this);
                        canOnclick = true;
                        swipeRefreshLayout.setRefreshing(false);
                        pageCount = 1;
                        Apollo.emit("refreshcomment");
                        request(pageCount, pageSize);
                    }
                }, delayed);
            }
        });
        // Pull-up load-more waits the same delay before asking for the next page.
        setOnPullListener(new OnPullListener() {
            @Override
            public void onLoadMore(final PullRefreshLayout listView) {
                canOnclick = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(this);
                        canOnclick = true;
                        // With pageCount 2 and the default cap, this requests page 3.
                        if (pageCount < maxPageSize) {
                            pageCount++;
                            request(pageCount, pageSize);
                            listView.setRefreshing(false);
                        } else {
                            listView.setRefreshing(false);
                        }

                    }
                }, delayed);

            }
        });
        // Loads the page for the current pageCount as soon as the adapter is attached.
        request(pageCount, pageSize);
    }

    public void request(final int pageCount, final int pageSize) {
        // Recorded before subscribing so a later error steps back from this page rather than a
        // stale one.
        this.pageCount = pageCount;
        if (build != null)
            build.request(pageCount, pageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(GifDialog.loadIngDialog(recyclerView.getContext()))
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object data) {
                            // Snapshot of the items before merging, so a throwing onSuccsussful
                            // can restore them, even after page 1 cleared the list.
                            List old = new ArrayList<>(datas);
                            if (pageCount == 1) {
                                datas.clear();
                            }
                            if (build != null)
                                try {
                                    build.onSuccsussful(datas, data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    datas.clear();
                                    datas.addAll(old);
                                    // Routes merge failures through the observer's own onError, so
                                    // they reach Build.onError and lower pageCount like request
                                    // errors.
                                    onError(e);
                                }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (build != null)
                                build.onError(pageCount, pageSize, e);
                            // After a failed page 3 the count returns to 2, so the next load-more
                            // requests page 3 again; page 1 is never lowered.
                            if (RefreshSwiepView.this.pageCount > 1) {
                                RefreshSwiepView.this.pageCount--;
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        // Items get a vertical linear layout; fixed size lets RecyclerView skip re-measuring
        // itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void initView() {
        // The SwipeRefreshLayout is the only child added here, with the RecyclerView nested inside
        // it.
        swipeRefreshLayout=new SwipeRefreshLayout(getContext());
        recyclerView=new RecyclerView(getContext());
        swipeRefreshLayout.addView(recyclerView);
        addView(swipeRefreshLayout);
    }

    public int getMaxPageSize() {
        return maxPageSize;
    }

    public RefreshSwiepView setMaxPageSize(int maxPageSize) {
        this.maxPageSize = maxPageSize;
        return this;
    }


    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * request returns the observable for one page, onSuccsussful merges a result into the list in
     * place, onError receives the failed page and size, and convert binds one item.
     */
    public interface Build<T, D> {
        public Observable<D> request(int pageCount, int pageSize);

        public void onSuccsussful(List<T> data, D d);

        public void onError(int pageCount, int pageSize, Throwable throwable);

        public void convert(BaseQuickAdapter adapter, BaseViewHolder holder, T entity);
    }
}
