/*
 * Fullscreen dialog that plays loading_dialog.gif from assets and hides itself when the animation
 * is tapped. loadIngDialog wraps one such dialog in an Rx transformer so that the end of a stream
 * closes it; apply() only adds side-effect hooks and passes every item through unchanged.
 */
package com.cn.milezo.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.cn.milezo.doctor.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import org.lxz.utils.log.L;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifDialog extends Dialog{

    private GifDrawable gifFromAssets;
    private final GifImageView gifView;

    public GifDialog(@NonNull Context context) {
        super(context, R.style.dialog_fullscreen);
        setContentView(R.layout.test_gif);
        // FILL gravity, together with the fullscreen style, stretches the window over the screen.
        getWindow().setGravity(Gravity.FILL);

        gifView = (GifImageView) findViewById(R.id.gifView);
        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog attached, so a later dismiss() from the transformer
                // still closes it.
                hide();
            }
        });

        playGif();
    }





    private void playGif() {

        try {
            gifFromAssets = new GifDrawable(getContext().getAssets(), "loading_dialog.gif" );
            gifView.setBackgroundDrawable(gifFromAssets);
            gifFromAssets.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog is created and shown when the transformer is built, not on subscribe. It is
     * dismissed on error, completion or disposal. Streams that reuse
     * one returned transformer share one dialog.
     */
    public static <T> ObservableTransformer<T, T> loadIngDialog(Context context) {
        return new ObservableTransformer<T, T>() {
            final GifDialog dialog = new GifDialog(context);

            {
                // Any exception from show() is printed and swallowed, so the transformer is still
                // returned and the stream can run without the dialog.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void dismiss()
            {
                // Guarded like show(), so a dismiss() that throws cannot break the stream's error
                // or completion path.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // onNext is not hooked, so an open stream that keeps emitting leaves the dialog up
                // until it errors, completes or is disposed.
                return upstream.doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.d("onerror");
                        dismiss();
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.d("OnComplete");
                        dismiss();
                    }
                }).doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.d("OnDispose");
                        dismiss();
                    }
                });
            }
        };
    }


}
