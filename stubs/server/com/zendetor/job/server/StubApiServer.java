// A stand-in for the job-recruitment platform's HTTP API server, which can't be had.
package com.zendetor.job.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    // The release form's keys, stored as ints and as strings.
    static final String[] INTS = ("subarea_id category_id work_type salary_face salary_low salary_high salary_unit peoples"
            + " edu work_years region trading_area_id address_id fresh_graduate is_privacy").split(" "),
            TEXTS = "title salary_model content address contact_name contact_mobile contact_phone welfare contact_email qq"
            .split(" ");
    final JsonObject state, dict;
    final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();
    HttpServer server;

    class Fail extends RuntimeException {
        transient JsonObject answer;
        Fail(int code, String message, JsonElement data) { answer = env(code, message, data); }
    }

    public StubApiServer(Path seedFile, Path dictionaryFile) {
        try {
            state = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
            dict = JsonParser.parseString(Files.readString(dictionaryFile)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        // 企业
        r("GET company/my", q -> {
            JsonObject c = co(), o = new JsonObject();
            for (String k : "id name is_service region address contact_name mobile phone welfare email qq is_vip".split(" "))
                if (c.has(k)) o.add(k, c.get(k));
            o.add("welfare_value", welfare(str(c, "welfare")));
            return o;
        });
        r("GET company/pre_titles", q -> co().get("pre_titles"));
        r("GET company/subsite", q -> obj("SITE_LIST", map(co().get("subsites"), id -> obj("id", id))));
        r("GET company/info", q -> obj("e_balance", money(balance()), "is_vip", vip()));
        r("POST company/authentication", q ->
                check(!"reviewing".equals(str(co(), "auth_state")), 800400, "企业认证审核中，请等待客服审核"));
        r("GET company/addresses", q -> co().get("addresses"));
        r("GET site/trade_area", q -> areas(str(q, "site_id")));
        // 职位发布
        r("POST job/release", q -> {
            // a new job waits for review (is_validated 0) while the company's jobs are audited
            var j = obj("id", maxId(jobs()) + 1, "is_validated", co().get("job_audit").getAsBoolean() ? 0 : 1, "style", 1);
            jobs().add(put(j, q));
            return obj("id", j.get("id"), "is_validated", j.get("is_validated"));
        });
        r("GET job/release_detail", q -> releaseDetail(job(q)));
        r("POST job/edit", q -> obj("id", put(job(q), q).get("id")));
        r("POST job/top", q -> top(job(q), q, "top"));
        r("POST job/pre_top", q -> top(job(q), q, "pre_top"));
        r("GET job/positions", q -> map(jobs(), j -> obj("id", num(j, "id"), "name", str(j, "title"), "select", false)));
        r("GET resume/labels", q -> {
            JsonArray all = state.getAsJsonArray("resume_labels"), l = new JsonArray();
            int size = Math.max(num(q, "size"), 0);
            all.asList().stream().skip((long) Math.max(num(q, "page") - 1, 0) * size).limit(size).forEach(l::add);
            return obj("data", l);
        });
        // 求职者
        r("GET job/detail", q -> jobDetail(job(q)));
        r("GET job/apply_check", q -> {
            check(job(q) != null && seeker().get("refresh_time").getAsLong()
                    >= System.currentTimeMillis() - 604_800_000L, 202401, "您的简历已超过7天未刷新，刷新后更容易被企业查看");
            return obj("id", num(q, "id"));
        });
        r("GET resume/is_ban", q -> {
            if (!"rejected".equals(str(resume(q), "audit"))) return obj("remark", "");
            throw new Fail(1100, "您的简历未通过审核，请修改后再投递", obj("remark", str(seeker(), "remark")));
        });
        r("POST resume/refresh", q -> {
            resume(q).addProperty("refresh_time", System.currentTimeMillis());
            return null;
        });
        r("POST job/apply", q -> apply(job(q), q));
        r("GET job/contact", q -> {
            var j = job(q);
            check(applied(j), 800410, "申请该职位后才可查看联系方式");
            return num(j, "is_privacy") == 1 ? obj("isPrivacyNumber", true, "privacy_number", str(co(), "privacy_number"))
                    : obj("contact_mobile", str(j, "contact_mobile"), "contact_phone", str(j, "contact_phone"),
                    "isPrivacyNumber", false);
        });
        r("GET company/detail", q -> {
            var c = company(q);
            return obj("name", str(c, "name"), "logo", obj("url", str(c, "logo")), "contact_name", str(c, "contact_name"),
                    "region_value", text("regions", "id", num(c, "region"), "name"), "address", str(c, "address"),
                    "content", str(c, "content"));
        });
        r("GET company/im_user", q -> obj("imUserId", str(company(q), "im_user_id")));
    }

    public StubApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() { return server.getAddress().getPort(); }
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public JsonObject state() { return state; }

    public static void main(String[] args) throws IOException {
        System.out.println(new StubApiServer(Path.of("stubs/server/seed.json"), Path.of("src/main/assets/system_const.json"))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getBaseUrl());
    }

    void r(String route, Function<JsonObject, JsonElement> handler) { routes.put(route, handler); }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            var u = ex.getRequestURI();
            var route = routes.get(ex.getRequestMethod() + " " + u.getPath().substring(1));
            var answer = env(404, "Not Found", null);
            String raw = u.getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            byte[] bytes;
            synchronized (state) { // answers may hold live state
                try {
                    if (route != null) { // the request: the JSON body's values, then the query's
                        var q = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                        for (String p : (raw == null ? "" : raw).split("&")) {
                            String[] kv = p.split("=", 2);
                            q.addProperty(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
                        }
                        answer = env(200, "success", route.apply(q));
                    }
                } catch (Fail f) {
                    answer = f.answer;
                } catch (RuntimeException e) {
                    answer = env(500, "服务器内部错误: " + e, null);
                }
                bytes = GSON.toJson(answer).getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    JsonObject env(int code, String message, JsonElement data) {
        return obj("code", code, "message", message, "data", data);
    }

    JsonObject obj(Object... kv) {
        var o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    JsonArray map(JsonElement list, Function<JsonElement, JsonElement> f) {
        var a = new JsonArray();
        list.getAsJsonArray().forEach(e -> a.add(f.apply(e)));
        return a;
    }

    JsonElement check(boolean ok, int code, String message) {
        if (!ok) throw new Fail(code, message, null);
        return null;
    }

    // A query, body or stored value as text or int.
    String str(JsonElement o, String key) {
        var e = o.getAsJsonObject().get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    int num(JsonElement o, String key) {
        var s = str(o, key).trim();
        return s.isEmpty() || s.equals("false") ? 0 : s.equals("true") ? 1 : new BigDecimal(s).intValue();
    }

    String money(BigDecimal d) { return d.stripTrailingZeros().toPlainString(); }

    JsonObject find(JsonElement list, String key, Object value) {
        for (var e : list.getAsJsonArray())
            if (e.isJsonObject() && str(e, key).trim().equals(String.valueOf(value))) return e.getAsJsonObject();
        return null;
    }

    int maxId(JsonArray list) { return list.asList().stream().mapToInt(e -> num(e, "id")).max().orElse(0); }

    String text(String list, String key, Object value, String field) {
        var e = find(dict.get(list), key, value);
        return e == null ? "" : str(e, field);
    }

    JsonArray welfare(String codes) {
        var a = new JsonArray();
        for (String c : codes.split(",")) a.add(text("welfare", "code", c.trim(), "value"));
        a.asList().removeIf(e -> e.getAsString().isEmpty());
        return a;
    }

    JsonObject co() { return state.getAsJsonObject("company"); }
    JsonObject seeker() { return state.getAsJsonObject("seeker"); }
    JsonArray jobs() { return state.getAsJsonArray("jobs"); }
    BigDecimal balance() { return co().get("e_balance").getAsBigDecimal(); }
    boolean vip() { return co().get("is_vip").getAsBoolean(); }

    JsonArray areas(String siteId) {
        return state.getAsJsonObject("sites").get(siteId.trim()) instanceof JsonArray a ? a : new JsonArray();
    }

    // The job, resume or company that the request names.
    JsonObject job(JsonObject q) {
        var j = find(jobs(), "id", num(q, "id"));
        check(j != null, 404, "职位不存在");
        return j;
    }
    JsonObject resume(JsonObject q) {
        check(num(q, "resume_id") == num(seeker(), "id"), 404, "简历不存在");
        return seeker();
    }
    JsonObject company(JsonObject q) {
        check(num(q, "id") == num(co(), "id"), 404, "企业不存在");
        return co();
    }

    boolean applied(JsonObject j) {
        return find(map(seeker().get("applied"), id -> obj("id", id)), "id", num(j, "id")) != null;
    }

    JsonObject put(JsonObject j, JsonObject body) {
        var f = new JsonObject();
        for (String k : INTS) f.addProperty(k, num(body, k));
        for (String k : TEXTS) f.addProperty(k, str(body, k));
        f.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    JsonElement releaseDetail(JsonObject j) {
        JsonObject o = obj("id", num(j, "id")), c = find(dict.get("categories"), "id", num(j, "category_id"));
        for (String k : TEXTS) o.addProperty(k, str(j, k));
        for (String k : INTS) o.addProperty(k, num(j, k));
        if (c != null && num(c, "leftId") == num(j, "subarea_id")) {
            o.add("info_subarea", obj("id", num(c, "leftId"), "name", str(c, "leftName")));
            o.add("info_category", obj("id", num(c, "id"), "name", str(c, "name")));
        }
        for (String[] d : new String[][] {{"work_type", "work_types"}, {"edu", "educations"}, {"work_years", "work_exps"}})
            o.addProperty(d[0] + "_value", text(d[1], "code", num(j, d[0]), "value"));
        o.add("welfare_value", welfare(str(j, "welfare")));
        if (num(j, "region") != 0) {
            String site = text("regions", "id", num(j, "region"), "leftId");
            o.add("regionInfo", obj("code", num(j, "region"), "site_id", site.isEmpty() ? 0 : Integer.parseInt(site)));
            var a = find(areas(site), "code", num(j, "trading_area_id"));
            if (a != null) o.add("trading_area", obj("id", num(a, "code"), "name", str(a, "value")));
        }
        var a = find(co().get("addresses"), "id", num(j, "address_id"));
        if (a != null && num(j, "address_id") != 0) o.add("addressInfo", a);
        return o;
    }

    JsonElement top(JsonObject j, JsonObject q, String record) {
        int day = num(q, "day");
        var cost = dict.getAsJsonObject("config").get(vip() ? "top_job_price_vip" : "top_job_price").getAsBigDecimal()
                .multiply(BigDecimal.valueOf(day));
        check(balance().compareTo(cost) >= 0, 300100, "余额不足，置顶需要" + money(cost) + "元，当前余额" + money(balance()) + "元");
        co().addProperty("e_balance", balance().subtract(cost));
        j.add(record, obj("day", day, "type", str(q, "type")));
        return null;
    }

    JsonElement jobDetail(JsonObject j) {
        int unit = num(j, "salary_unit"), low = num(j, "salary_low");
        String salary = num(j, "salary_face") == 1 ? "面议" : num(j, "work_type") != 2 ? low + "-" + num(j, "salary_high")
                + "元/月" : low + new String[] {"元", "元/时", "元/天", "元/次"}[unit >= 1 && unit <= 3 ? unit : 0];
        return obj("id", num(j, "id"), "is_validated", num(j, "is_validated"), "title", str(j, "title"),
                "salary_value", salary, "company_name", str(co(), "name"), "address", str(j, "address"),
                "content", str(j, "content"), "style", j.has("style") ? num(j, "style") : 1, "has_apply", applied(j));
    }

    JsonElement apply(JsonObject j, JsonObject q) {
        check(seeker().get("complete").getAsBoolean(), 202400, "您的简历还不完整，请先完善简历");
        int id = num(j, "id");
        if (!applied(j)) seeker().getAsJsonArray("applied").add(id);
        var apps = state.getAsJsonArray("applications");
        var app = find(apps, "job_id", id);
        if (app == null) apps.add(app = obj("id", maxId(apps) + 1, "job_id", id, "resume_id", num(seeker(), "id"),
                "is_invite", Boolean.parseBoolean(str(q, "is_invite"))));
        return obj("id", app.get("id"));
    }
}
