/*
 * Builds one Retrofit-backed ApiService on first use and hands that same instance to every caller.
 * Each response body goes through HttpCore.unwrap against the declared return type. Each error
 * that the Rx Observable emits is replaced by whatever HttpCore.error makes of it, so callers see
 * errors in one shape.
 */
package com.cn.milezo.doctor.value;

import org.lxz.utils.http.HttpCore;
import org.lxz.utils.http.HttpException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 接口入口：Retrofit 单例。服务端统一返回 {"code":200,"msg":"","data":...}，这里取出 data，
 * code != 200、HTTP 错误和网络错误都变成 org.lxz.utils.http.HttpException(code, msg)。
 * 系统属性 doctor.server 设置时，所有请求发往该地址（见 HttpCore）。
 */
public class Api {
    private static ApiService service;

    /**
     * Synchronized so that two threads calling at once cannot build two instances; once service is
     * set, nothing here resets it.
     */
    public static synchronized ApiService service() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .client(HttpCore.client())
                    .addCallAdapterFactory(new ErrorAdapterFactory())
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                            return body -> {
                                try {
                                    return HttpCore.unwrap(body.string(), type);
                                } catch (HttpException e) {
                                    // Converter.convert may throw only IOException or unchecked
                                    // exceptions, so an HttpException from unwrap leaves as an
                                    // unchecked IllegalStateException and is handed to
                                    // HttpCore.error by the adapter below.
                                    throw new IllegalStateException(e);
                                } finally {
                                    body.close();
                                }
                            };
                        }
                    })
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /** RxJava2CallAdapterFactory，出错时换成 HttpException */
    private static class ErrorAdapterFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory rx = RxJava2CallAdapterFactory.create();

        @SuppressWarnings("unchecked")
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) rx.get(returnType, annotations, retrofit);
            // A null here means the Rx factory does not handle this return type; returning null
            // lets Retrofit try the next factory.
            if (adapter == null) return null;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // The cast requires that ApiService methods using this adapter return
                    // Observable.
                    return ((Observable<?>) adapter.adapt(call)).onErrorResumeNext((Throwable t) -> Observable.error(HttpCore.error(t)));
                }
            };
        }
    }
}
