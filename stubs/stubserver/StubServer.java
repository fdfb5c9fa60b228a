/*
 * Stand-in for the app's backend (api.service.example and the other hosts the code names): a small HTTP
 * server on 127.0.0.1 built on the JDK's com.sun.net.httpserver. Point the app at it with the system
 * property doctor.server=url(). It keeps records in memory: a JSON file or map {"<path>": [ {record}, ... ]}
 * given at start, plus what the app posts. Paths are matched on the URL path only.
 *
 * Answers, in the envelope {"code":200,"msg":"","data":...} (failures: another code, msg shown to the user):
 * - Accounts are the records of /v1/doctor/login (password plain or md5 hex; answered as md5 hex).
 *   login checks account (or mobile) and password; register adds an account (mobile unused, invitation code
 *   held); checkexist answers {"exist":0|1}; checkcode checks the codes held as records {"code":...} of
 *   /v1/doctor/checkcode; queuesms/send and doctor/sendmail make a code per mobile/email (smsCode(..)),
 *   checkverifycode and checkmail check it; editpassword changes the account's password; logout is received.
 * - A path whose records are an object or a value (not a list) answers it as it stands.
 * - A request with a "page" param answers a page of the path's records: {"totalCount","pageCount","data"},
 *   size from length/size/pageSize/limit, else 10.
 * - Else a held record whose _id or id equals a value sent is the answer (a detail); else the whole list.
 * - A POST to a path given no records at start is a write: the posted fields are merged into the record whose
 *   _id/id equals a value sent, or stored as a new record (with an _id), and that record is the answer; a
 *   multipart write keeps each part's file name and answers the list of the files' URLs (GET /files/<name>).
 * - Paths outside /v1/ (the Sina IP lookup) answer their record bare, without the envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String LOGIN = "/v1/doctor/login";

    /** One request as the server received it: query and form fields together; part name -> file name. */
    public static class Request {
        public final String method, path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> files = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " " + files);
        }
    }

    private final HttpServer server;
    private final Map<String, Object> records = new HashMap<>();
    private final Set<String> given = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final List<Request> received = new ArrayList<>();
    private final Random random = new Random();

    private StubServer(int port, Map<String, ?> start) throws IOException {
        for (Map.Entry<String, ?> e : start.entrySet()) {
            String path = norm(e.getKey());
            given.add(path);
            Object v = e.getValue();
            if (v instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object r : (List<?>) v) list.add(r instanceof Map ? new LinkedHashMap<>((Map<?, ?>) r) : r);
                v = list;
            }
            records.put(path, v);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StubServer start(Map<String, ?> records) throws IOException {
        return start(0, records);
    }

    public static StubServer start(File recordsJson) throws IOException {
        return start(0, read(recordsJson));
    }

    public static StubServer start(int port, Map<String, ?> records) throws IOException {
        return new StubServer(port, records == null ? new HashMap<>() : records);
    }

    public static Map<String, Object> read(File json) throws IOException {
        return GSON.fromJson(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    public synchronized Request last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) if (received.get(i).path.equals(norm(path))) return received.get(i);
        return null;
    }

    /** The code last made for a mobile number (or e-mail address), null if none. */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    private static String norm(String path) {
        path = path.trim();
        return path.startsWith("/") ? path : "/" + path;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Request q = new Request(ex.getRequestMethod(), norm(ex.getRequestURI().getPath()));
        parseForm(ex.getRequestURI().getRawQuery(), q.fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        List<String> uploaded = new ArrayList<>();
        if (type.startsWith("multipart/")) parseParts(body, type, q, uploaded);
        else if (type.contains("json") && body.length > 0) {
            Map<String, Object> m = GSON.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : m.entrySet()) q.fields.put(e.getKey(), str(e.getValue()));
        } else parseForm(new String(body, StandardCharsets.UTF_8), q.fields);
        received.add(q);
        byte[] out;
        if (q.path.startsWith("/files/")) {
            out = blobs.get(URLDecoder.decode(q.path.substring(7), StandardCharsets.UTF_8));
            if (out == null) out = new byte[0];
        } else if (!q.path.startsWith("/v1/")) {
            out = GSON.toJson(records.get(q.path)).getBytes(StandardCharsets.UTF_8);
        } else {
            Object[] r;
            try {
                r = new Object[]{200, "", answer(q, uploaded)};
            } catch (Fail f) {
                r = new Object[]{f.code, f.getMessage(), null};
            } catch (RuntimeException e) {
                r = new Object[]{500, String.valueOf(e), null};
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", r[0]);
            env.put("msg", r[1]);
            env.put("data", r[2]);
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(Request q, List<String> uploaded) throws Fail {
        Map<String, String> f = q.fields;
        String mobile = f.containsKey("mobile") ? f.get("mobile") : f.get("email");
        switch (q.path) {
            case LOGIN: {
                Map<String, Object> user = account(f.get("account"));
                String pwd = user == null ? null : str(user.get("password"));
                if (pwd == null || !(pwd.equals(f.get("password")) || pwd.equalsIgnoreCase(md5(f.get("password")))))
                    throw new Fail(401, "账号或密码错误");
                return reply(user);
            }
            case "/v1/doctor/checkexist":
                return Map.of("exist", account(f.get("account")) == null ? 0 : 1);
            case "/v1/doctor/checkcode":
                return invitation(f.get("code"));
            case "/v1/doctor/register": {
                if (mobile == null || account(mobile) != null) throw new Fail(400, "该手机号已注册");
                invitation(f.get("code"));
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("_id", newId());
                user.put("account", mobile);
                user.put("mobile", mobile);
                user.put("password", f.get("password"));
                list(LOGIN).add(user);
                return reply(user);
            }
            case "/v1/doctor/editpassword": {
                Map<String, Object> user = account(mobile);
                if (user == null) throw new Fail(404, "账号不存在");
                user.put("password", f.get("password"));
                return reply(user);
            }
            case "/v1/queuesms/send":
            case "/v1/doctor/sendmail":
                if (mobile == null || mobile.isEmpty()) throw new Fail(400, "请输入手机号");
                codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
                return mobile;
            case "/v1/queuesms/checkverifycode":
            case "/v1/doctor/checkmail":
                if (mobile == null || !String.valueOf(f.get("code")).equals(codes.get(mobile))) throw new Fail(400, "验证码错误");
                return mobile;
            case "/v1/doctor/logout":
                return str(f.get("doctorId"));
        }
        Object held = records.get(q.path);
        if (held != null && !(held instanceof List)) return held;
        List<Object> list = list(q.path);
        if (f.containsKey("page")) {
            int size = 10;
            for (String k : new String[]{"length", "size", "pageSize", "limit"})
                if (f.containsKey(k)) size = Math.max(1, Integer.parseInt(f.get(k)));
            int page = Math.max(1, Integer.parseInt(f.get("page")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("totalCount", list.size());
            r.put("pageCount", (list.size() + size - 1) / size);
            r.put("data", list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
            return r;
        }
        Map<String, Object> found = null;
        for (Object r : list)
            if (r instanceof Map && (f.containsValue(str(((Map<?, ?>) r).get("_id"))) || f.containsValue(str(((Map<?, ?>) r).get("id")))))
                found = (Map<String, Object>) r;
        if (!"POST".equals(q.method) || given.contains(q.path)) {
            if (found != null) return found;
            if (held == null) throw new Fail(404, "没有找到数据");
            return list;
        }
        if (found == null) {
            found = new LinkedHashMap<>();
            if (!f.containsKey("id") && !f.containsKey("_id")) found.put("_id", newId());
            list.add(found);
        }
        found.putAll(f);
        found.putAll(q.files);
        if (uploaded.isEmpty()) return found;
        List<String> urls = new ArrayList<>();
        for (String name : uploaded) urls.add(url() + "/files/" + URLEncoder.encode(name, StandardCharsets.UTF_8));
        return urls;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String path) {
        return (List<Object>) records.computeIfAbsent(path, p -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> account(String name) {
        if (name == null || !(records.get(LOGIN) instanceof List)) return null;
        for (Object r : list(LOGIN))
            if (r instanceof Map && (name.equals(str(((Map<?, ?>) r).get("account"))) || name.equals(str(((Map<?, ?>) r).get("mobile")))))
                return (Map<String, Object>) r;
        return null;
    }

    private String invitation(String code) throws Fail {
        Object held = records.get("/v1/doctor/checkcode");
        if (code != null && held instanceof List)
            for (Object r : (List<?>) held) if (r instanceof Map && code.equals(str(((Map<?, ?>) r).get("code")))) return code;
        throw new Fail(400, "邀请码错误");
    }

    /** The account as the app gets it: the password as md5 hex. */
    private static Map<String, Object> reply(Map<String, Object> user) {
        Map<String, Object> r = new LinkedHashMap<>(user);
        String pwd = str(user.get("password"));
        r.put("password", pwd.matches("[0-9a-fA-F]{32}") ? pwd.toLowerCase() : md5(pwd));
        return r;
    }

    private String newId() {
        return String.format("%08x%08x%08x", random.nextInt(), random.nextInt(), random.nextInt());
    }

    private static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : v instanceof String ? (String) v : v instanceof Map || v instanceof List ? GSON.toJson(v) : String.valueOf(v);
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseParts(byte[] body, String type, Request q, List<String> uploaded) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher n = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            Matcher fn = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) {
                q.files.put(n.group(1), fn.group(1));
                blobs.put(fn.group(1), bytes);
                uploaded.add(fn.group(1));
            } else q.fields.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** Runs it by hand: java stubserver.StubServer [port] [records.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? read(new File(args[1])) : null);
        System.out.println("stub server at " + s.url() + "  (run the app with -Ddoctor.server=" + s.url() + ")");
    }
}
