// Part of the org.lxz.utils.http stand-in: the OkHttp client shared by AsHttp and the app's Retrofit
// service, the server envelope {"code":200,"msg":"","data":...} and the mapping of failures to HttpException.
// With the system property doctor.server (e.g. http://127.0.0.1:8080) every request goes to that address.
package org.lxz.utils.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpCore {
    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request r = chain.request();
                String server = System.getProperty("doctor.server");
                HttpUrl to = server == null || server.isEmpty() ? null : HttpUrl.get(server);
                if (to != null) {
                    r = r.newBuilder().url(r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                return chain.proceed(r);
            })
            .build();

    private HttpCore() {
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    /** The envelope's data as the given type; code != 200 throws HttpException. A body without the envelope is taken as the data. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(String body, Type type) throws HttpException {
        JsonElement json = JsonParser.parseString(body);
        JsonElement data = json;
        if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
            JsonObject o = json.getAsJsonObject();
            int code = o.get("code").getAsInt();
            if (code != 200) throw new HttpException(code, message(o, code));
            data = o.get("data");
        }
        Class<?> raw = com.google.gson.reflect.TypeToken.get(type).getRawType();
        if (data == null || data.isJsonNull()) {
            // RxJava 2 rejects null values: an empty payload becomes "", [] or {}
            data = JsonParser.parseString(raw == String.class ? "\"\"" : Collection.class.isAssignableFrom(raw) || raw.isArray() ? "[]" : "{}");
        }
        if (raw == String.class && !data.isJsonPrimitive()) return (T) data.toString();
        return GSON.fromJson(data, type);
    }

    /** An HTTP failure status: the envelope's msg when the body has one. */
    public static HttpException failure(int code, String body) {
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            if (o.has("code")) return new HttpException(o.get("code").getAsInt(), message(o, code));
        } catch (RuntimeException ignored) {
        }
        return new HttpException(code, "服务器错误(" + code + ")");
    }

    /** HTTP and network failures as HttpException (also when wrapped by a converter); other errors stay as they are. */
    public static Throwable error(Throwable t) {
        if (t.getCause() instanceof HttpException) return t.getCause();
        if (t instanceof retrofit2.HttpException) {
            retrofit2.Response<?> r = ((retrofit2.HttpException) t).response();
            String body = "";
            try {
                if (r != null && r.errorBody() != null) body = r.errorBody().string();
            } catch (IOException ignored) {
            }
            return failure(((retrofit2.HttpException) t).code(), body);
        }
        if (t instanceof IOException) return new HttpException(-1, "网络连接失败，请检查网络");
        return t;
    }

    private static String message(JsonObject o, int code) {
        JsonElement msg = o.get("msg");
        return msg == null || msg.isJsonNull() || msg.getAsString().isEmpty() ? "请求失败(" + code + ")" : msg.getAsString();
    }
}
