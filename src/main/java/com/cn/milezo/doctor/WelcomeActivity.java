/*
 * Shows the welcome layout and, once animTime milliseconds have passed, opens AtestActivity and
 * finishes itself. The delayed subscription is kept in disposable so that onDestroy can cancel it.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cn.milezo.doctor.base.BaseLangActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_welcome) public class WelcomeActivity extends BaseLangActivity
{
    @BindView(R.id.background) LinearLayout background;

    /**
     * Delay in milliseconds before moving on. It is read once, when afterOnCreate subscribes, so
     * changing it later has no effect on a timer that has already started.
     */
    public int animTime=2500;

    private Disposable disposable;

    @Override public void afterOnCreate(@Nullable Bundle savedInstanceState)
    {
        // delaySubscription postpones the single emission of 0. The emitted value itself is
        // ignored.
        disposable = Observable.just(0).delaySubscription(animTime, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>()
        {
            @Override public void accept(Object o) throws Exception
            {
                Intent intent = new Intent(WelcomeActivity.this,AtestActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override protected void onDestroy()
    {
        // Disposing cancels a pending delay, so closing the screen early does not start
        // AtestActivity afterwards.
        if (disposable != null)
        {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
