// Stand-in for org.lxz.utils.http.AsHttp (lxz utils library, not served): a form request builder
// (POST by default) on the shared OkHttp client, run on IO and delivered on the main thread, and the
// transformer that sends a Retrofit call and emits its result or error to an Apollo tag.
package org.lxz.utils.http;

import com.lorsalix.apollo.core.Apollo;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class AsHttp {
    public enum Method {GET, POST}

    /** Swallows everything, errors included. */
    public static final Observer<Object> EMPTYOBSERVABLE = new Observer<Object>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };

    private final Map<String, String> parms = new LinkedHashMap<>();
    private String url;
    private Method method = Method.POST;

    public static AsHttp create() {
        return new AsHttp();
    }

    public static AsHttp instance() {
        return new AsHttp();
    }

    /**
     * Sends the request at once (io -> main) and emits its value or error to tag. The returned
     * Observable replays the same result, so what is composed after it does not send again.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<Object, T> transformer(final String tag) {
        return upstream -> {
            Observable<Object> o = upstream
                    .onErrorResumeNext((Throwable t) -> Observable.error(HttpCore.error(t)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(v -> Apollo.emit(tag, v))
                    .doOnError(e -> Apollo.emit(tag, e))
                    .cache();
            o.subscribe(EMPTYOBSERVABLE);
            return (Observable<T>) (Observable<?>) o;
        };
    }

    public static <T> ObservableTransformer<Object, T> transformer(String id, String tag) {
        return transformer(tag);
    }

    public AsHttp url(String url) {
        this.url = url;
        return this;
    }

    public AsHttp parms(String key, String value) {
        if (value != null) parms.put(key, value);
        return this;
    }

    public AsHttp setMethod(Method method) {
        this.method = method;
        return this;
    }

    /** The raw body, no envelope. */
    public Observable<String> convertRx() {
        return rx(null);
    }

    public <T> Observable<T> convertRx($<T> type) {
        return rx(type.getType());
    }

    public <T> void subscribe(SuchObsever<T> observer) {
        this.<T>rx($.typeOf(observer)).subscribe(observer);
    }

    public void apolloBus(String tag) {
        rx(String.class).subscribe(new ApolloSubscribe<>(tag));
    }

    public <T> void apolloBus(String tag, $<T> type) {
        this.<T>rx(type.getType()).subscribe(new ApolloSubscribe<>(tag));
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> rx(Type type) {
        return Observable.fromCallable(() -> {
            String body = execute();
            return type == null ? (T) body : HttpCore.<T>unwrap(body, type);
        }).onErrorResumeNext((Throwable t) -> Observable.error(HttpCore.error(t)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private String execute() throws Exception {
        Request.Builder b = new Request.Builder();
        if (method == Method.GET) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : parms.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            b.url(u.build());
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> e : parms.entrySet()) f.add(e.getKey(), e.getValue());
            b.url(url).post(f.build());
        }
        try (Response r = HttpCore.client().newCall(b.build()).execute()) {
            String body = r.body() == null ? "" : r.body().string();
            if (!r.isSuccessful()) throw HttpCore.failure(r.code(), body);
            return body;
        }
    }
}
