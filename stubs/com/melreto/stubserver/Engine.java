// Part of the stand-in server (see StubServer): a store of records per kind, loaded from the seed file, and the
// generic operations the path table names (lists, pages, details, create/update/delete, toggles, orders, login, IM).
package com.melreto.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Engine {

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final long TOKEN_MILLIS = 2 * 3600_000L;
    /** relation, kinds, flags set on each record of those kinds that the current user has the relation with. */
    private static final String[][] FLAGS = {{"like", "releases,comments,feedback", "isLiked"}, {"collect", "homeRecommends,policies", "hasCollect,isHasCollect"},
            {"focus", "stores", "isFocus"}, {"followTopic", "topics", "alreadyFollow"}, {"receive", "coupons", "hasReceived"},
            {"study", "courses", "isAlreadyLearn,isJoinStudy"}, {"complete", "courses", "isComplete"}, {"read", "chapters", "hasRead,isHasRead"},
            {"join", "lectures", "involved"}, {"likeIndustry", "industries", "isSelected"}};

    private final Map<String, Route> routes = Route.table();
    private final JSONObject kinds;
    private final JSONObject singles;
    private final JSONObject seed;
    private final Map<String, List<JSONObject>> data = new HashMap<>();
    private final Set<String> rels = new LinkedHashSet<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, JSONObject> spectators = new HashMap<>();
    private final Map<String, Object[]> access = new HashMap<>();
    private final Map<String, String> refresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** "user|chapter" to the learning progress (percent) the user reached; "user|course" to the chapter last opened. */
    private final Map<String, Integer> progress = new HashMap<>();
    private final Map<String, String> lastChapter = new HashMap<>();
    private long seq = 900000;
    /** The server's own address (StubServer sets it), for the page addresses the singles name as {base}. */
    String base = "/";

    private Map<String, String> p;
    private JSONObject body;
    private JSONObject me;
    private String token;

    Engine(String seedText) {
        seed = JSON.parseObject(seedText, Feature.OrderedField);
        kinds = seed.getJSONObject("kinds");
        singles = seed.getJSONObject("singles");
        JSONObject d = seed.getJSONObject("data");
        for (String k : d.keySet()) {
            List<JSONObject> list = all(k);
            for (Object o : d.getJSONArray(k)) list.add((JSONObject) o);
        }
    }

    Route route(String path) {
        String s = path.replaceFirst("^/+", "");
        Route r = routes.get(s);
        int i = s.indexOf("melreto-");
        return r != null || i <= 0 ? r : routes.get(s.substring(i));
    }

    /** A plain page for an address the singles name under {base} (h5 pages, protocols), or null. */
    String page(String path) {
        JSONObject pages = seed.getJSONObject("pages");
        if (pages != null) for (String prefix : pages.keySet())
            if (path.startsWith(prefix)) return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + pages.getString(prefix) + "</title></head><body><h1>"
                    + pages.getString(prefix) + "</h1></body></html>";
        return null;
    }

    /** The small files that seeded records point at ({base}files/...), by path, served as uploads are. */
    Map<String, Object> files() {
        JSONObject f = seed.getJSONObject("files");
        return f == null ? Map.of() : f;
    }

    synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    synchronized JSONObject call(Route r, Map<String, String> params, Object json, String auth) {
        p = params;
        body = json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        body.forEach((k, v) -> {
            if (v != null && !(v instanceof JSONObject) && !(v instanceof JSONArray)) p.putIfAbsent(k, String.valueOf(v));
        });
        token = auth == null ? null : auth.substring(auth.lastIndexOf(' ') + 1);
        Object[] t = token == null ? null : access.get(token);
        me = t == null || (long) t[1] < System.currentTimeMillis() ? null : byId("users", (String) t[0]);
        if (r.login && me == null) return env("C40007", "token无效或已过期", null);
        try {
            return env("0000", "操作成功", run(r));
        } catch (Fail f) {
            return env(f.code, f.getMessage(), null);
        }
    }

    private static JSONObject env(String code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", code);
        o.put("message", msg);
        o.put("data", data);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private Object run(Route r) {
        String k = r.kind;
        switch (r.op) {
            case "page": {
                List<JSONObject> l = select(r);
                return "list".equals(r.opt("r", "")) && p("page") == null && p("pageNum") == null ? views(k, l, r) : page(k, l, r);
            }
            case "list": {
                List<JSONObject> l = select(r);
                return shape(r, views(k, l.subList(0, Math.min(l.size(), Integer.parseInt(r.opt("n", "1000")))), r));
            }
            case "first":
            case "random": {
                List<JSONObject> l = select(r);
                return l.isEmpty() ? null : view(k, l.get(r.op.equals("first") ? 0 : random.nextInt(l.size())), r);
            }
            case "get": {
                JSONObject rec = need(k, r);
                if (r.filters.contains("mine") && !mine(rec)) throw new Fail("-1", "记录不存在");
                up(r, rec);
                if (k.equals("chapters")) opened(rec);
                JSONObject v = view(k, rec, r);
                switch (r.opt("r", "")) {
                    case "pending": return pending(v);
                    case "contact": return obj("mobile", v.get("contactPhone"), "plaintextMobile", v.get("contactPhone"), "receiveName", v.get("nickName"));
                }
                return r.opts.containsKey("v") ? v.get(r.opt("v", "")) : v;
            }
            case "one": {
                Object o = singles.get(k);
                if (r.id != null && o instanceof JSONObject) {
                    JSONObject m = (JSONObject) o;
                    o = m.getOrDefault(String.valueOf(p(r.id)), m.get("default"));
                }
                String text = JSON.toJSONString(o).replace("{base}", base);
                return JSON.parse(r.id == null ? text : text.replace("{" + r.id + "}", String.valueOf(p(r.id))), Feature.OrderedField);
            }
            case "add": return add(k, r);
            case "set": {
                JSONObject rec = need(k, r);
                if (r.filters.contains("mine") && !mine(rec)) throw new Fail("-1", "记录不存在");
                merge(rec, r);
                return "";
            }
            case "del": {
                List<JSONObject> gone = r.id == null ? select(r) : List.of(need(k, r));
                for (JSONObject rec : gone) if (rec.containsKey("userId") && !mine(rec)) throw new Fail("-1", "无权操作");
                all(k).removeAll(gone);
                return "";
            }
            case "on":
            case "off":
            case "has":
            case "count":
            case "like":
            case "unlike": return relation(r);
            case "tick": up(r, null);
                return "";
            case "ok": return "";
            case "counts":
            case "obj": {
                JSONObject o = new JSONObject(true);
                for (String f : r.filters) {
                    String[] kv = f.split("=", 2), s = kv[1].split("\\.");
                    if (r.op.equals("obj")) o.put(kv[0], views(s[0], all(s[0]).stream().filter(x -> match(x, s[1], s[2])).collect(Collectors.toList()), r));
                    else o.put(kv[0], s.length == 1 ? all(s[0]).size() : all(s[0]).stream().mapToLong(x -> x.getLongValue(s[1])).sum());
                }
                return o;
            }
            case "token": return token();
            case "logout": access.remove(token);
                return "";
            case "regstatus": return obj("alreadyRegister", byField("users", "mobile", p("mobile")) == null ? 0 : 1, "isHack", 0);
            case "sms": {
                // A real backend would send this code to the phone by SMS. Here it is only kept in
                // sms, where checkSms and smsCode read it, and printed to standard output, which
                // is the only place a person can see it.
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(p("mobile"), code);
                System.out.println("[stub-sms] to " + p("mobile") + " (smsType " + p("smsType") + "): code " + code);
                return obj("sessionId", Long.toHexString(random.nextLong()));
            }
            case "checkcode": {
                String mobile = p("mobile") != null ? p("mobile") : me != null ? me.getString("mobile") : null;
                return obj("code", p("code"), "smsType", p("smsType"), "codeCorrect", p("code") != null && p("code").equals(sms.get(mobile)));
            }
            case "resetpwd": {
                checkSms(p("mobile"), p("code"));
                JSONObject u = byField("users", "mobile", p("mobile"));
                if (u == null) throw new Fail("C40008", "用户不存在");
                u.put("pwd", p("password"));
                return "";
            }
            case "modpwd":
                if (p("pwd") == null || !p("pwd").equals(p("confirmEd"))) throw new Fail("-1", "两次输入的密码不一致");
                me.put("pwd", p("pwd"));
                return "";
            case "modmobile":
                checkSms(p("mobile"), p("code"));
                if (byField("users", "mobile", p("mobile")) != null) throw new Fail("C40009", "用户已经注册过");
                me.put("mobile", p("mobile"));
                return "";
            case "user": {
                JSONObject u = p("userId") != null ? byId("users", p("userId")) : me;
                if (u == null) throw new Fail("C40008", "用户不存在");
                return person(u);
            }
            case "upduser":
                body.forEach((f, v) -> {
                    if (v != null && !f.equals("memberId")) me.put(f, v);
                });
                return "";
            case "destroy":
                all("users").remove(me);
                access.values().removeIf(t -> me.getString("userId").equals(t[0]));
                refresh.values().removeIf(me.getString("userId")::equals);
                return "";
            case "fans": return fans(r);
            case "settings": return settings(r);
            case "addrsel": {
                List<JSONObject> l = views(k, all(k).stream().filter(this::mine).collect(Collectors.toList()), r);
                String def = l.stream().filter(a -> a.getBooleanValue("choice")).map(a -> a.getString("addressId")).findFirst()
                        .orElse(l.isEmpty() ? null : l.get(0).getString("addressId"));
                return obj("defaultSelectId", def, "personAddressList", l);
            }
            case "group": return group(r);
            case "chatuser": {
                JSONObject g = r.opts.containsKey("o") ? byId("groups", p("groupId")) : null;
                JSONObject u = byId("users", g != null ? g.getString("customerId") : p("communicationId"));
                if (u == null) throw new Fail("C40008", "用户不存在");
                return imUser(u, g != null ? g : byId("groups", p("groupId")));
            }
            case "chat": return chat(k);
            case "msg": return message(r);
            case "salon": {
                List<JSONObject> ind = all("salonIndustries");
                String def = p("salottoIndustryId") != null ? p("salottoIndustryId") : ind.isEmpty() ? null : ind.get(0).getString("salottoIndustryId");
                List<JSONObject> gs = all(k).stream().filter(g -> "2".equals(g.getString("groupType")) && (def == null || def.equals(g.getString("salottoIndustryId")))).collect(Collectors.toList());
                return obj("salottoIndustryList", ind, "groupList", page(k, gs, r).get("records"), "defaultSalottoIndustryId", def);
            }
            case "cpos": return commentPosition(r);
            case "evalstats": {
                List<JSONObject> l = select(r);
                Map<String, Integer> labels = new java.util.LinkedHashMap<>();
                double stars = 0;
                for (JSONObject e : l) {
                    stars += e.getDoubleValue("star");
                    for (Object id : e.getJSONArray("labelIds") == null ? List.of() : e.getJSONArray("labelIds")) {
                        JSONObject t = byId("tags", String.valueOf(id));
                        if (t != null) labels.merge(t.getString("name"), 1, Integer::sum);
                    }
                }
                JSONArray ls = new JSONArray();
                labels.forEach((n, c) -> ls.add(obj("labelName", n, "total", c)));
                return obj("total", l.size(), "commentStart", l.isEmpty() ? "5.0" : String.format("%.1f", stars / l.size()), "labels", ls);
            }
            case "collect": return collect(r);
            case "match": {
                JSONObject ind = byId("industries", p("industryId")), st = byId("companyStages", p("companyStageId"));
                List<JSONObject> opts = all("guidanceOptions").stream().filter(o -> match(o, "industryId", p("industryId"))).collect(Collectors.toList());
                JSONObject s = obj("id", newId(), "userId", me.getString("userId"), "industryId", p("industryId"), "companyStageId", p("companyStageId"),
                        "industryName", ind == null ? null : ind.get("name"), "companyStageName", st == null ? null : st.get("name"), "generateTime", now(0),
                        "sheets", views("guidanceOptions", opts.isEmpty() ? all("guidanceOptions") : opts, r));
                all(k).add(0, s);
                return s;
            }
            case "order": return order(r);
            case "pay": {
                JSONObject o = need(k, r);
                if (!mine(o)) throw new Fail("-1", "订单不存在");
                if (!"0".equals(o.getString("payStatus")) && !"2".equals(o.getString("payStatus"))) throw new Fail("-1", "订单当前不可支付");
                return payParams(o);
            }
            case "orders": return orders(r);
            case "search": return search(r);
        }
        throw new Fail("-1", "unknown operation " + r.op);
    }

    // ---- records ----

    private List<JSONObject> all(String kind) {
        return data.computeIfAbsent(kind, x -> new ArrayList<>());
    }

    private JSONObject meta(String kind) {
        JSONObject m = kinds.getJSONObject(kind);
        return m == null ? new JSONObject() : m;
    }

    private String key(String kind) {
        return meta(kind).getString("key") == null ? "id" : meta(kind).getString("key");
    }

    private JSONObject byField(String kind, String field, String v) {
        if (v == null) return null;
        for (JSONObject r : all(kind)) if (v.equals(r.getString(field))) return r;
        return null;
    }

    private JSONObject byId(String kind, String id) {
        return byField(kind, key(kind), id);
    }

    private JSONObject need(String kind, Route r) {
        String[] pf = r.id.split(">");
        JSONObject rec = byField(kind, pf.length > 1 ? pf[1] : key(kind), p(pf[0]));
        if (rec == null) throw new Fail("-1", "记录不存在");
        return rec;
    }

    private String p(String k) {
        String v = p.get(k);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    private String newId() {
        return String.valueOf(++seq);
    }

    private static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private boolean mine(JSONObject rec) {
        return me != null && me.getString("userId").equals(rec.getString("userId"));
    }

    /** Field f holds v (or one of the comma-separated values of v); lists and comma-separated strings match any element; categories match their ancestors. */
    private boolean match(JSONObject rec, String f, String v) {
        Object x = rec.get(f);
        if (x == null) return false;
        for (String one : v.split(",")) {
            if (f.equals("categoryId")) for (JSONObject c = byId("categories", String.valueOf(x)); c != null; c = byId("categories", c.getString("parentId")))
                if (one.equals(c.getString("categoryId"))) return true;
            Collection<?> xs = x instanceof Collection ? (Collection<?>) x : List.of(String.valueOf(x).split(","));
            for (Object e : xs) if (String.valueOf(e).equals(one)) return true;
        }
        return false;
    }

    private List<JSONObject> select(Route r) {
        String kind = r.kind, rel = r.opts.get("rel");
        List<JSONObject> l;
        if (rel != null) {
            String who = p("userId") != null ? p("userId") : p("targetId") != null && byId("users", p("targetId")) != null ? p("targetId") : me == null ? "" : me.getString("userId");
            l = new ArrayList<>();
            for (String t : targets(rel, kind, who)) if (byId(kind, t) != null) l.add(byId(kind, t));
        } else l = new ArrayList<>(all(kind));
        for (String f : r.filters) {
            if (f.equals("mine") || f.equals("member")) {
                String uid = me == null ? "" : me.getString("userId");
                l.removeIf(x -> f.equals("mine") ? !uid.equals(x.getString("userId")) : x.getJSONArray("members") == null || !x.getJSONArray("members").contains(uid));
            } else if (f.startsWith("~")) {
                String v = p(f.substring(1));
                if (v != null) l.removeIf(x -> x.values().stream().noneMatch(o -> o instanceof String && ((String) o).toLowerCase().contains(v.toLowerCase())));
            } else if (f.contains("=")) {
                boolean neg = f.startsWith("-");
                String[] kv = f.replaceFirst("^-", "").split("=", 2);
                l.removeIf(x -> match(x, kv[0], kv[1]) == neg);
            } else {
                boolean neg = f.startsWith("-");
                String[] pf = f.replace("-", "").replace("!", "").split(">");
                String v = p(pf[0]);
                if (v != null) l.removeIf(x -> match(x, pf.length > 1 ? pf[1] : pf[0], v) == neg);
                else if (f.contains("!")) l.clear();
            }
        }
        if (r.opts.containsKey("mine")) l.removeIf(x -> me == null || !me.getString("userId").equals(x.getString(r.opt("mine", ""))));
        if (r.opts.containsKey("s")) l.sort((a, b) -> Double.compare(b.getDoubleValue(r.opt("s", "")), a.getDoubleValue(r.opt("s", ""))));
        if (kind.equals("orders")) l.removeIf(x -> "1".equals(x.getString("orderDel")));
        return l;
    }

    private JSONObject page(String kind, List<JSONObject> l, Route r) {
        String pn = p("pageNum") != null ? p("pageNum") : p("page") != null ? p("page") : p("current");
        String ps = p("pageSize") != null ? p("pageSize") : p("size");
        int cur = Math.max(1, pn == null ? 1 : Integer.parseInt(pn)), size = ps == null ? 10 : Math.max(1, Integer.parseInt(ps));
        List<JSONObject> sub = l.subList(Math.min(l.size(), (cur - 1) * size), Math.min(l.size(), cur * size));
        return obj("records", views(kind, sub, r), "total", l.size(), "size", size, "current", cur, "pages", (l.size() + size - 1) / size);
    }

    private Object shape(Route r, List<JSONObject> l) {
        Object out = l;
        if (r.opts.containsKey("v")) out = l.stream().map(x -> x.get(r.opt("v", ""))).filter(x -> x != null).distinct().collect(Collectors.toList());
        return r.opts.containsKey("w") ? obj(r.opt("w", ""), out) : out;
    }

    private List<JSONObject> views(String kind, List<JSONObject> l, Route r) {
        return l.stream().map(x -> view(kind, x, r)).collect(Collectors.toList());
    }

    /** A copy of the record for the current user: relation flags, author and store names, alias fields, children. */
    private JSONObject view(String kind, JSONObject rec, Route r) {
        JSONObject v = new JSONObject(true);
        v.putAll(rec);
        v.remove("pwd");
        String id = rec.getString(key(kind)), uid = me == null ? "" : me.getString("userId");
        JSONObject alias = meta(kind).getJSONObject("alias");
        if (alias != null) alias.forEach((a, b) -> v.put(a, rec.get(b)));
        for (String[] fl : FLAGS)
            if (List.of(fl[1].split(",")).contains(kind)) for (String f : fl[2].split(",")) v.put(f, has(fl[0], kind, uid, id));
        if (kind.equals("topics") && v.getBooleanValue("alreadyFollow")) v.put("followId", id);
        if (kind.equals("lectures") && v.getBooleanValue("involved")) v.put("spectator", spectators.get(uid + "|" + id));
        JSONObject u = meta(kind).getBooleanValue("author") ? byId("users", rec.getString("userId")) : null;
        if (u != null) {
            v.put("nickName", u.get("nickName"));
            v.put("avatar", u.get("avatar"));
            v.putIfAbsent("member", obj("name", u.get("nickName"), "avatar", u.get("avatar")));
            v.put("isFollow", has("follow", "users", uid, u.getString("userId")));
            v.put("isSelfSend", uid.equals(u.getString("userId")));
            v.put("attention", attention(uid, u.getString("userId")));
            v.put("isProvider", byField("stores", "ownerId", u.getString("userId")) != null);
        }
        for (String f : rec.keySet()) {
            JSONObject region = f.endsWith("Code") ? byId("regions", rec.getString(f)) : null;
            if (region != null) v.put(f.replace("Code", "Name"), region.get("name"));
        }
        JSONObject s = rec.getString("storeId") == null || kind.equals("stores") ? null : byId("stores", rec.getString("storeId"));
        if (s != null) {
            v.putIfAbsent("storeName", s.get("storeName"));
            v.putIfAbsent("storeLogo", s.get("logo"));
            v.putIfAbsent("storeState", s.get("storeState"));
            if (kind.equals("services") && r != null && r.op.equals("get")) v.put("storeCommodity", obj("records", views(kind,
                    all(kind).stream().filter(x -> s.get("storeId").equals(x.get("storeId")) && !id.equals(x.getString("commodityId"))).collect(Collectors.toList()), null)));
        }
        if (v.containsKey("commodityTitle") && !v.containsKey("commodity"))
            v.put("commodity", obj("commodityTitle", v.get("commodityTitle"), "commodityPic", v.get("commodityPic"), "commoditySpec", v.get("commoditySpec"),
                    "commodityPrice", v.get("commodityPrice"), "storeName", v.get("storeName"), "storeLogo", v.get("storeLogo")));
        JSONObject nest = meta(kind).getJSONObject("nest");
        if (nest != null) nest.forEach((f, k) -> {
            JSONObject n = byId((String) k, rec.getString(key((String) k)));
            v.put(f, n == null ? null : view((String) k, n, null));
        });
        if (kind.equals("groups")) {
            JSONArray m = rec.getJSONArray("members");
            v.put("groupMemberNum", m == null ? 0 : m.size());
            v.put("currentUserInGroup", m != null && m.contains(uid));
            v.put("isCurrentUserInGroup", v.get("currentUserInGroup"));
            v.put("currentUserType", s != null && uid.equals(s.getString("ownerId")) ? "1" : "0");
        }
        if (kind.equals("orders")) {
            v.put("isAlreadyComment", rec.getBooleanValue("alreadyComment"));
            v.putIfAbsent("totalDiscount", rec.get("totalAmount") == null || rec.get("amount") == null ? "0.00"
                    : new java.math.BigDecimal(rec.getString("totalAmount")).subtract(new java.math.BigDecimal(rec.getString("amount"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        if (kind.equals("addresses") && v.get("areaName") != null) v.put("addressFormat", String.valueOf(v.get("provinceName")).equals(v.get("cityName")) ? v.getString("provinceName") + v.getString("areaName")
                : v.getString("provinceName") + v.getString("cityName") + v.getString("areaName"));
        if (kind.equals("chapters")) {
            List<String> parts = all("chapters").stream().filter(c -> id.equals(c.getString("parentId"))).map(c -> c.getString("id")).collect(Collectors.toList());
            v.put("learningProgress", parts.isEmpty() ? progress.getOrDefault(uid + "|" + id, 0) : parts.stream().mapToInt(c -> progress.getOrDefault(uid + "|" + c, 0)).sum() / parts.size());
            if (!parts.isEmpty()) for (String f : new String[]{"hasRead", "isHasRead"}) v.put(f, parts.stream().allMatch(c -> has("read", "chapters", uid, c)));
        }
        if (kind.equals("courses")) {
            List<String> leaves = all("chapters").stream().filter(c -> id.equals(c.getString("studyId")) && !"0".equals(c.getString("parentId"))).map(c -> c.getString("id")).collect(Collectors.toList());
            v.put("learningProgress", v.getBooleanValue("isComplete") ? 100 : leaves.isEmpty() ? 0 : leaves.stream().mapToInt(c -> progress.getOrDefault(uid + "|" + c, 0)).sum() / leaves.size());
            JSONObject last = byId("chapters", lastChapter.get(uid + "|" + id));
            if (last != null) {
                v.put("lastStudyDetailId", last.get("id"));
                v.put("lastStudyDetailName", last.get("name"));
            }
        }
        if (kind.equals("releases") && rec.get("tags") instanceof String) v.put("tags", java.util.Arrays.stream(rec.getString("tags").split(",")).map(x -> byId("tags", x)).filter(x -> x != null).collect(Collectors.toList()));
        if (kind.equals("releases") && rec.get("industryIds") instanceof String) v.put("industryList", java.util.Arrays.stream(rec.getString("industryIds").split(",")).map(x -> byId("industries", x)).filter(x -> x != null).collect(Collectors.toList()));
        String kf = r == null ? null : r.opts.get("kids");
        if (kf != null) {
            List<JSONObject> kids = all(kind).stream().filter(x -> id != null && id.equals(x.getString(kf))).collect(Collectors.toList());
            int n = Integer.parseInt(r.opt("kn", "1000"));
            v.put("children", views(kind, kids.subList(0, Math.min(n, kids.size())), r));
            v.put("childrenTotalNum", kids.size());
        }
        return v;
    }

    private void merge(JSONObject rec, Route r) {
        String keyField = key(r.kind);
        body.forEach((f, v) -> {
            if (v != null && !f.equals(keyField)) rec.put(f, v);
        });
        for (String f : r.filters) {
            String[] kv = f.split("=", 2), pf = f.split(">");
            if (kv.length == 2) rec.put(kv[0], kv[1]);
            else if (!f.equals("mine") && p(pf[0]) != null && (!body.containsKey(pf[0]) || pf.length > 1)) rec.put(pf.length > 1 ? pf[1] : pf[0], p(pf[0]));
        }
    }

    private Object add(String kind, Route r) {
        JSONObject rec = new JSONObject(true);
        JSONObject defs = meta(kind).getJSONObject("defaults");
        if (defs != null) rec.putAll(JSON.parseObject(defs.toJSONString(), Feature.OrderedField));
        p.forEach((f, v) -> {
            if (!body.containsKey(f) && !v.isEmpty()) rec.put(f, v);
        });
        merge(rec, r);
        String id = newId();
        rec.put(key(kind), id);
        if (me != null) rec.put("userId", me.getString("userId"));
        rec.put("createTime", now(0));
        rec.keySet().stream().filter(f -> f.endsWith("Time") && "".equals(rec.get(f))).collect(Collectors.toList()).forEach(f -> rec.put(f, now(0)));
        if (kind.equals("comments")) {
            // parentId names the comment replied to, replyId its author (the app's reply dialog sends them so)
            JSONObject parent = byId(kind, p("parentId")), to = byId("users", p("replyId"));
            if (to == null && parent != null) to = byId("users", parent.getString("userId"));
            if (to != null) rec.put("replyUserName", to.get("nickName"));
            if (p("headId") == null || p("headId").equals("0")) rec.put("headId", parent == null ? 0 : "0".equals(parent.getString("headId")) ? parent.get("commentId") : parent.get("headId"));
        }
        String[] from = r.opt("from", "").split("\\.");
        JSONObject src = from.length < 2 ? null : byField(from[0], from[1], rec.getString(from[1]));
        if (src != null) src.forEach((f, v) -> {
            if (f.startsWith("commodity") || f.startsWith("store")) rec.putIfAbsent(f, v);
        });
        all(kind).add(0, rec);
        up(r, rec);
        act(r, kind, rec);
        return "rec".equals(r.opt("r", "")) ? view(kind, rec, r) : id;
    }

    /** Option up:kind.field.target[=value]: the record of kind whose field equals this record's (or the request's) field gets target set, or counted up by one. */
    private void up(Route r, JSONObject rec) {
        String u = r.opts.get("up");
        if (u == null) return;
        String[] s = u.split("\\.", 3), tv = s[2].split("=", 2);
        String v = rec != null && rec.getString(s[1]) != null ? rec.getString(s[1]) : p(s[1]);
        JSONObject t = byField(s[0], s[1], v);
        if (t != null) t.put(tv[0], tv.length > 1 ? tv[1] : t.getIntValue(tv[0]) + 1);
    }

    /** A chapter the user opens is the course's last one; a text chapter opened counts as read to its end. */
    private void opened(JSONObject chapter) {
        if (me == null) return;
        String uid = me.getString("userId"), id = chapter.getString("id");
        lastChapter.put(uid + "|" + chapter.getString("studyId"), id);
        if (chapter.getBooleanValue("isVideo")) return;
        rels.add("read|chapters|" + uid + "|" + id);
        progress.put(uid + "|" + id, 100);
    }

    // ---- relations: "rel|kind|user|target" ----

    private boolean has(String rel, String kind, String uid, String tid) {
        return rels.contains(rel + "|" + kind + "|" + uid + "|" + tid);
    }

    private List<String> targets(String rel, String kind, String uid) {
        String pre = rel + "|" + kind + "|" + uid + "|";
        List<String> l = rels.stream().filter(x -> x.startsWith(pre)).map(x -> x.substring(pre.length())).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }

    private List<String> sources(String rel, String kind, String tid) {
        String pre = rel + "|" + kind + "|", post = "|" + tid;
        return rels.stream().filter(x -> x.startsWith(pre) && x.endsWith(post)).map(x -> x.substring(pre.length(), x.length() - post.length())).collect(Collectors.toList());
    }

    private Object relation(Route r) {
        String rel = r.op.contains("like") ? "like" : r.kind, kind = r.op.contains("like") ? r.kind : r.filters.get(0);
        if (r.op.equals("count") && r.id == null) return obj("total", select(r).size());
        String uid = me == null ? "" : me.getString("userId");
        if ("only".equals(r.opts.get("o"))) {
            rels.removeIf(x -> x.startsWith(rel + "|" + kind + "|" + uid + "|"));
            for (String one : String.valueOf(p(r.id)).split(",")) rels.add(rel + "|" + kind + "|" + uid + "|" + one);
            return "";
        }
        JSONObject t = need(kind, r);
        String tid = t.getString(key(kind));
        switch (r.op) {
            case "has": return obj("total", has(rel, kind, uid, tid) ? 1 : 0);
            case "count": return obj("total", sources(rel, kind, tid).size());
        }
        if (me == null) {
            up(r, t);
            return "";
        }
        boolean on = r.op.equals("on") || r.op.equals("like");
        boolean changed = on ? rels.add(rel + "|" + kind + "|" + uid + "|" + tid) : rels.remove(rel + "|" + kind + "|" + uid + "|" + tid);
        if (rel.equals("read") && p("learningProgress") != null) progress.merge(uid + "|" + tid, Integer.parseInt(p("learningProgress")), Math::max);
        if (r.op.contains("like") && changed)
            for (String f : new String[]{"likeCount", "likeNum"}) if (t.containsKey(f) || f.equals("likeCount")) t.put(f, Math.max(0, t.getIntValue(f) + (on ? 1 : -1)));
        if (on && changed) act(r, kind, t);
        up(r, t);
        switch (r.opt("r", "")) {
            case "rec": return view(kind, t, r);
            case "focus": {
                String st = attention(uid, tid);
                return obj("focus", st, "cancelFocus", st, "fansCount", sources("follow", "users", tid).size());
            }
            case "none": return "";
        }
        return r.op.contains("like") ? obj("like", t.getIntValue("likeCount"), "unlike", 0) : "";
    }

    /** Option act:relationType.actionType: a notice for the owner of what was liked, followed or replied to (read by actionRecord). */
    private void act(Route r, String kind, JSONObject t) {
        String a = r.opts.get("act");
        if (a == null || me == null) return;
        String[] ra = a.split("\\.");
        String owner = kind.equals("users") ? t.getString("userId") : t.getString("userId"), about = t.getString(key(kind)), action = ra.length > 1 ? ra[1] : ra[0];
        if (kind.equals("comments") && r.op.equals("add")) {
            JSONObject reply = byId("comments", t.getString("parentId")), rel = byId("releases", t.getString("releaseId"));
            owner = reply != null ? reply.getString("userId") : rel == null ? null : rel.getString("userId");
            action = reply != null ? "4" : "3";
        } else if (kind.equals("comments")) action = "2";
        else if (kind.equals("releases")) action = "1";
        if (owner == null || owner.equals(me.getString("userId"))) return;
        all("actions").add(0, obj("id", newId(), "targetUserId", owner, "userId", me.getString("userId"), "relationType", ra[0], "actionType", action,
                "relationId", about, "time", now(0), "content", t.get("content"), "summary", t.get("title")));
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(sms.get(mobile))) throw new Fail("C40010", "验证码错误");
        sms.remove(mobile);
    }

    // ---- login and users ----

    private Object token() {
        JSONObject u;
        switch (String.valueOf(p("grant_type"))) {
            case "refresh_token": {
                u = byId("users", refresh.get(String.valueOf(p("refresh_token"))));
                if (u == null) throw new Fail("C40007", "token无效或已过期");
                break;
            }
            case "tel_suppliers": throw new Fail("-1", "一键登录不可用，请使用验证码登录");
            default: {
                u = byField("users", "mobile", p("mobile"));
                if (p("code") != null) {
                    checkSms(p("mobile"), p("code"));
                    if (u == null) {
                        String id = newId(), m = p("mobile");
                        u = obj("userId", id, "mobile", m, "nickName", "用户" + m.substring(Math.max(0, m.length() - 4)), "avatar", "", "sex", "0",
                                "certificationStatus", "0", "createTime", now(0));
                        all("users").add(u);
                    }
                } else if (p("pwd") != null) {
                    if (u == null) throw new Fail("C40008", "用户不存在");
                    if (!p("pwd").equals(u.getString("pwd"))) throw new Fail("C40002", "登录密码错误");
                } else throw new Fail("-1", "缺少验证码或密码");
            }
        }
        String uid = u.getString("userId"), at = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()), rt = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        access.put(at, new Object[]{uid, System.currentTimeMillis() + TOKEN_MILLIS});
        refresh.put(rt, uid);
        return obj("access_token", at, "refresh_token", rt, "token_type", "bearer", "expires_in", TOKEN_MILLIS / 1000, "scope", "all",
                "userId", uid, "rongYunUserId", uid);
    }

    /** "" not followed, "0" followed, "1" both ways. */
    private String attention(String my, String uid) {
        return has("follow", "users", my, uid) ? has("follow", "users", uid, my) ? "1" : "0" : "";
    }

    private JSONObject person(JSONObject u) {
        String uid = u.getString("userId"), my = me == null ? "" : me.getString("userId"), m = u.getString("mobile");
        JSONObject v = view("users", u, null);
        v.put("plaintextMobile", m);
        v.put("mobile", m == null || m.length() < 7 ? m : m.substring(0, 3) + "****" + m.substring(m.length() - 4));
        v.put("fansCount", sources("follow", "users", uid).size());
        v.put("attentionCount", targets("follow", "users", uid).size());
        v.put("attention", attention(my, uid));
        JSONObject store = byField("stores", "ownerId", uid);
        v.put("storeInfo", store == null ? null : view("stores", store, null));
        v.put("articles", views("releases", all("releases").stream().filter(x -> uid.equals(x.getString("userId")) && "0".equals(x.getString("type"))).limit(3).collect(Collectors.toList()), null));
        return v;
    }

    private Object fans(Route r) {
        String target = p("targetId") != null ? p("targetId") : me == null ? "" : me.getString("userId"), my = me == null ? "" : me.getString("userId");
        List<String> ids = "in".equals(r.opts.get("o")) ? sources("follow", "users", target) : targets("follow", "users", target);
        List<JSONObject> l = new ArrayList<>();
        for (String id : ids) {
            JSONObject u = byId("users", id);
            if (u != null) l.add(obj("targetId", id, "userId", id, "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                    "status", has("follow", "users", my, id) ? has("follow", "users", id, my) ? "2" : "1" : "0"));
        }
        return page("fans", l, r);
    }

    private Object settings(Route r) {
        String o = r.opt("o", "");
        if (o.equals("duration")) return duration();
        JSONObject u = o.equals("power") ? byId("users", p("targetId")) : me;
        if (u == null) throw new Fail("C40008", "用户不存在");
        String[] names = {"topicPower", "demandPower", "topicLabelPower"};
        if (o.equals("set")) {
            me.put(names[Math.min(2, Math.max(0, Integer.parseInt(p("type")) - 1))], p("value"));
            return "";
        }
        JSONObject res = new JSONObject(true);
        String viewer = p("userId") != null ? p("userId") : me == null ? "" : me.getString("userId"), uid = u.getString("userId");
        for (String n : names) {
            String v = u.getString(n) == null ? "0" : u.getString(n);
            res.put(n, o.equals("power") ? (Object) (viewer.equals(uid) || v.equals("0") || v.equals("1") && has("follow", "users", viewer, uid)) : v);
        }
        return res;
    }

    /** The app reports each study session's seconds; answered is this week's sum (from Monday 00:00) in seconds, minutes or hours. */
    private Object duration() {
        String uid = me.getString("userId");
        if (p("duration") != null) {
            all("studyDurations").add(obj("userId", uid, "duration", Integer.parseInt(p("duration")), "time", System.currentTimeMillis()));
            return "";
        }
        java.util.Calendar monday = java.util.Calendar.getInstance();
        monday.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        monday.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        for (int f : new int[]{java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE, java.util.Calendar.SECOND, java.util.Calendar.MILLISECOND}) monday.set(f, 0);
        long s = all("studyDurations").stream().filter(d -> uid.equals(d.getString("userId")) && d.getLongValue("time") >= monday.getTimeInMillis())
                .mapToLong(d -> d.getLongValue("duration")).sum();
        if (s <= 0) return obj("durationShow", null, "durationUnit", null);
        return s < 60 ? obj("durationShow", String.valueOf(s), "durationUnit", "秒") : s < 3600 ? obj("durationShow", String.valueOf(s / 60), "durationUnit", "分钟")
                : obj("durationShow", new java.math.BigDecimal(s).divide(new java.math.BigDecimal(3600), 1, java.math.RoundingMode.DOWN).toPlainString(), "durationUnit", "小时");
    }

    // ---- groups and messages ----

    private JSONObject imUser(JSONObject u, JSONObject g) {
        String uid = u.getString("userId");
        JSONObject store = byField("stores", "ownerId", uid);
        boolean owner = store != null && (g == null || store.getString("storeId").equals(g.getString("storeId")));
        return obj("userId", uid, "name", u.get("nickName"), "memberName", u.get("nickName"), "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                "communicationId", uid, "rongUid", uid, "storeId", store == null ? null : store.get("storeId"), "userType", owner ? "1" : "0",
                "tagName", owner ? store.get("storeName") : null, "isFollow", me != null && has("follow", "users", me.getString("userId"), uid));
    }

    private Object group(Route r) {
        String[] pf = r.id.split(">");
        JSONObject g = byField("groups", pf.length > 1 ? pf[1] : key("groups"), p(pf[0]));
        if (g == null) throw new Fail("C40035", "群聊不存在");
        JSONArray m = g.getJSONArray("members");
        if (m == null) g.put("members", m = new JSONArray());
        String uid = me == null ? "" : me.getString("userId");
        switch (r.opt("o", "")) {
            case "join":
                if (m.contains(uid)) throw new Fail("C40033", "您已在该群聊，不可重复加入");
                if (g.getIntValue("maxNum") > 0 && m.size() >= g.getIntValue("maxNum")) throw new Fail("C40037", "您来晚了，本群已满");
                m.add(uid);
                return "";
            case "quit": m.remove(uid);
                return "";
            case "members": {
                List<JSONObject> l = m.stream().map(x -> byId("users", String.valueOf(x))).filter(x -> x != null).map(x -> imUser(x, g)).collect(Collectors.toList());
                return p("pageNum") == null ? l : page("users", l, r);
            }
        }
        JSONObject v = view("groups", g, r);
        int n = p("memberNum") == null ? 20 : Integer.parseInt(p("memberNum"));
        v.put("groupMemberList", m.stream().limit(n).map(x -> byId("users", String.valueOf(x))).filter(x -> x != null).map(x -> imUser(x, g)).collect(Collectors.toList()));
        return v;
    }

    /** The advisory group between the current user and a store (or a release's author, or a user); created on first contact. */
    private Object chat(String kind) {
        String id = kind == null ? p("typeId") : p(kind.equals("stores") ? "storeId" : "releaseId");
        if (kind == null) kind = byId("stores", id) != null ? "stores" : "users";
        JSONObject t = byId(kind, id);
        if (t == null) throw new Fail(kind.equals("stores") ? "S6002" : "-1", kind.equals("stores") ? "店铺不存在" : "记录不存在");
        if (me == null) throw new Fail("C40007", "token无效或已过期");
        String uid = me.getString("userId"), peer = kind + ":" + id;
        JSONObject u = kind.equals("stores") ? byId("users", t.getString("ownerId")) : kind.equals("users") ? t : byId("users", t.getString("userId"));
        JSONObject store = kind.equals("stores") ? t : null, g = null;
        for (JSONObject x : all("groups")) if (peer.equals(x.getString("peer")) && uid.equals(x.getString("customerId"))) g = x;
        if (g == null) {
            String gid = newId();
            JSONArray members = new JSONArray();
            members.add(uid);
            if (u != null && !members.contains(u.getString("userId"))) members.add(u.getString("userId"));
            g = obj("groupId", gid, "communicationId", "g" + gid, "groupType", "1", "peer", peer, "customerId", uid, "members", members,
                    "groupName", store != null ? store.get("storeName") : u == null ? null : u.get("nickName"),
                    "groupAvatar", store != null ? store.get("logo") : u == null ? null : u.get("avatar"),
                    "storeId", store == null ? null : store.get("storeId"), "official", store != null && store.getBooleanValue("official"), "createTime", now(0));
            all("groups").add(0, g);
            if (store != null && store.get("autoReplyList") != null)
                save("g" + gid, store.getString("ownerId"), "BH:StoreAutoReplyMsg", obj("content", store.get("autoReplyContent"), "autoReplyList", store.get("autoReplyList")));
        }
        return view("groups", g, null);
    }

    private Object message(Route r) {
        String type = r.opt("o", ""), target = p("targetUserId") != null ? p("targetUserId") : p("communicationId") != null ? p("communicationId") : p("groupCommunicationId");
        if (type.equals("BH:QuestionAutoReplyMsg")) {
            JSONObject g = byField("groups", "communicationId", target);
            JSONObject store = g == null ? null : byId("stores", g.getString("storeId"));
            if (store == null) throw new Fail("C40035", "群聊不存在");
            for (Object q : store.getJSONArray("autoReplyList") == null ? List.of() : store.getJSONArray("autoReplyList")) {
                JSONObject qo = (JSONObject) q;
                if (qo.getString("storeAutoReplyId").equals(p("storeAutoReplyId")))
                    save(target, store.getString("ownerId"), type, obj("content", qo.get("answer"), "storeAutoReplyId", qo.get("storeAutoReplyId")));
            }
            return "";
        }
        JSONObject content = new JSONObject(true);
        content.putAll(body);
        p.forEach(content::putIfAbsent);
        if (type.equals("BH:GuidanceSchemeMsg")) content.putIfAbsent("schemeTitle", p("industryName") != null ? p("industryName")
                : byId("schemes", p("schemeId")) == null ? null : byId("schemes", p("schemeId")).get("industryName"));
        save(target, me.getString("userId"), type, content);
        return "";
    }

    private JSONObject save(String target, String sender, String objectName, Object content) {
        JSONObject m = obj("msgId", newId(), "target", target, "conversationType", byField("groups", "communicationId", target) != null ? "GROUP" : "PRIVATE",
                "sender", sender, "objectName", objectName, "content", content, "sentTime", System.currentTimeMillis());
        all("messages").add(m);
        return m;
    }

    /**
     * /stub-im/messages: GET ?target=..[&after=msgId] lists a conversation's messages, GET ?member=userId[&after=msgId] those of
     * the groups the user is in; POST {target, sender, objectName, content} keeps one.
     */
    synchronized JSONObject im(String method, String path, Map<String, String> q, Object json) {
        if (!path.equals("/stub-im/messages")) return env("-1", "no such path", null);
        if (method.equals("POST") && json instanceof JSONObject) {
            JSONObject b = (JSONObject) json;
            return env("0000", "操作成功", save(b.getString("target"), b.getString("sender"), b.getString("objectName"), b.get("content")));
        }
        long after = q.get("after") == null ? 0 : Long.parseLong(q.get("after"));
        String member = q.get("member");
        return env("0000", "操作成功", all("messages").stream().filter(m -> (member == null ? m.getString("target").equals(q.get("target"))
                : isMember(m.getString("target"), member)) && m.getLongValue("msgId") > after).collect(Collectors.toList()));
    }

    private boolean isMember(String communicationId, String userId) {
        JSONObject g = byField("groups", "communicationId", communicationId);
        return g != null && g.getJSONArray("members") != null && g.getJSONArray("members").contains(userId);
    }

    // ---- comments, collections, search ----

    private Object commentPosition(Route r) {
        JSONObject c = need("comments", r);
        JSONObject head = byId("comments", c.getString("headId")), root = "0".equals(c.getString("headId")) || head == null ? c : head;
        String rootId = root.getString("commentId");
        List<JSONObject> roots = all("comments").stream().filter(x -> "0".equals(x.getString("headId")) && root.getString("releaseId") != null
                && root.getString("releaseId").equals(x.getString("releaseId"))).collect(Collectors.toList());
        List<JSONObject> kids = all("comments").stream().filter(x -> rootId.equals(x.getString("headId"))).collect(Collectors.toList());
        int ri = roots.indexOf(root), size = p("size") == null ? 10 : Integer.parseInt(p("size"));
        if (r.opts.containsKey("o")) {
            JSONObject pg = page("comments", kids, r);
            pg.put("head", view("comments", root, null));
            return pg;
        }
        return obj("releaseId", root.get("releaseId"), "total", roots.size(), "rootPositionIndex", ri, "childPositionIndex", kids.indexOf(c),
                "rootPage", ri / size + 1, "commentPosition", ri);
    }

    private Object collect(Route r) {
        JSONObject types = seed.getJSONObject("collect");
        String uid = me.getString("userId");
        if ("list".equals(r.opts.get("o"))) {
            List<JSONObject> l = new ArrayList<>();
            for (String x : new ArrayList<>(rels)) {
                String[] s = x.split("\\|");
                if (!s[0].equals("collect") || !s[2].equals(uid)) continue;
                for (String t : types.keySet()) {
                    String[] kf = types.getString(t).split(":");
                    JSONObject rec = byId(s[1], s[3]);
                    if (kf[0].equals(s[1]) && rec != null) l.add(0, obj("relationType", t, kf[1], view(s[1], rec, null)));
                }
            }
            return page("collects", l, r);
        }
        String spec = types.getString(String.valueOf(p("type")));
        if (spec == null) throw new Fail("-1", "不支持的收藏类型");
        String kind = spec.split(":")[0], rel = "collect|" + kind + "|" + uid + "|" + p("id");
        if ("add".equals(r.opts.get("o"))) {
            if (byId(kind, p("id")) == null) throw new Fail("-1", "记录不存在");
            rels.add(rel);
        } else rels.remove(rel);
        return "";
    }

    private Object search(Route r) {
        String key = p("searchKey") != null ? p("searchKey") : p("keyword");
        if (me != null && p("searchKey") != null) {
            all("searchRecords").removeIf(x -> mine(x) && p("searchKey").equals(x.getString("searchContent")));
            all("searchRecords").add(0, obj("id", newId(), "userId", me.getString("userId"), "searchContent", p("searchKey"), "searchTime", System.currentTimeMillis()));
        }
        JSONArray mods = seed.getJSONArray("search");
        List<Object> out = new ArrayList<>();
        for (Object o : mods) {
            JSONObject m = (JSONObject) o;
            if ("page".equals(r.opts.get("o")) && !m.getString("keyword").equals(p("keyword"))) continue;
            String kind = m.getString("kind");
            JSONObject where = m.getJSONObject("where") == null ? new JSONObject() : m.getJSONObject("where");
            List<JSONObject> l = all(kind).stream().filter(x -> where.keySet().stream().allMatch(w -> match(x, w, where.getString(w)))
                    && (key == null || x.values().stream().anyMatch(v -> v instanceof String && ((String) v).contains(key)))).collect(Collectors.toList());
            if ("page".equals(r.opts.get("o"))) {
                JSONObject pg = page(kind, l, r);
                pg.put("records", ((List<?>) pg.get("records")).stream().map(JSON::toJSONString).collect(Collectors.toList()));
                return pg;
            }
            if (!l.isEmpty()) out.add(obj("keyword", m.get("keyword"), "name", m.get("name"), "total", l.size(),
                    "records", JSON.toJSONString(views(kind, l.subList(0, Math.min(3, l.size())), r)), "analysisRecords", new JSONArray()));
        }
        return "page".equals(r.opts.get("o")) ? obj("records", out, "total", 0, "size", 10, "current", 1, "pages", 0) : out;
    }

    // ---- orders and payment (payments stay unpaid) ----

    private JSONObject pending(JSONObject svc) {
        JSONObject price = null;
        JSONObject pricing = svc.getJSONObject("pricing");
        if (pricing != null && pricing.getJSONArray("prices") != null)
            for (Object o : pricing.getJSONArray("prices")) if (price == null || ((JSONObject) o).getString("priceKey").equals(p("priceKey"))) price = (JSONObject) o;
        JSONObject store = byId("stores", svc.getString("storeId"));
        String amount = price != null ? price.getString("minPrice") : svc.getString("minPrice");
        return obj("storeId", svc.get("storeId"), "storeName", svc.get("storeName"), "logo", store == null ? null : store.get("logo"),
                "commodityId", svc.get("commodityId"), "commodityTitle", svc.get("title"), "commodityPic", svc.get("image"), "commodityPrice", amount,
                "commoditySpec", price != null ? price.get("specName") : svc.get("specName"), "remark", svc.get("remark"), "stage", svc.get("stage"),
                "needId", p("needId"), "amount", amount, "orderStages", svc.get("stages"));
    }

    /** The units the app chose of a service (id, actionNum), with their name and price from the service's prices. */
    private static JSONArray units(JSONObject svc, JSONArray chosen) {
        JSONArray out = new JSONArray();
        JSONObject pricing = svc == null ? null : svc.getJSONObject("pricing");
        for (Object c : chosen == null || pricing == null ? List.of() : chosen)
            for (Object p : pricing.getJSONArray("prices"))
                for (Object u : ((JSONObject) p).getJSONArray("units") == null ? List.of() : ((JSONObject) p).getJSONArray("units"))
                    if (((JSONObject) u).getString("id").equals(((JSONObject) c).getString("id")))
                        out.add(obj("id", ((JSONObject) u).get("id"), "name", ((JSONObject) u).get("name"), "price", ((JSONObject) u).get("price"),
                                "actionNum", ((JSONObject) c).get("actionNum"), "selectNum", ((JSONObject) c).get("actionNum")));
        return out;
    }

    private Object order(Route r) {
        String kind = r.kind;
        JSONObject o = new JSONObject(true);
        p.forEach(o::put);
        o.putAll(body);
        for (String f : r.filters) if (f.contains("=")) o.put(f.split("=")[0], f.split("=")[1]);
        JSONObject src = null;
        switch (kind) {
            case "services": {
                String cid = p("commodityId");
                if (cid == null && body.getJSONArray("combineCommodityList") != null && !body.getJSONArray("combineCommodityList").isEmpty())
                    cid = body.getJSONArray("combineCommodityList").getJSONObject(0).getString("commodityId");
                src = byId("services", cid);
                if (src == null) throw new Fail("S6009", "服务已下架");
                JSONObject pd = pending(src);
                pd.remove("remark"); // an order's remark is the one the app sent
                pd.forEach(o::putIfAbsent);
                JSONArray subs = new JSONArray();
                for (Object c : body.getJSONArray("combineCommodityList") == null ? List.of() : body.getJSONArray("combineCommodityList")) {
                    JSONObject s = byId("services", ((JSONObject) c).getString("commodityId"));
                    JSONObject sub = obj("subOrderId", newId(), "subOrderType", ((JSONObject) c).get("subOrderType"), "amount", ((JSONObject) c).get("amount"),
                            "commodityId", ((JSONObject) c).get("commodityId"), "commodityTitle", s == null ? null : s.get("title"),
                            "commodityPic", s == null ? null : s.get("image"), "serviceStatus", "0");
                    JSONArray units = units(s, ((JSONObject) c).getJSONArray("units"));
                    if (!units.isEmpty()) sub.put("showExtraInfo", obj("units", units));
                    subs.add(sub);
                }
                if (!subs.isEmpty()) o.put("subOrderList", subs);
                break;
            }
            case "activities":
                src = byId(kind, p("operateActivityId"));
                if (src != null) o.putAll(obj("relationId", src.get("operateActivityId"), "commodityTitle", src.get("activityName"), "commodityPic", src.get("activityLogo")));
                break;
            case "courses":
                src = byId(kind, p("relationId"));
                if (src != null) o.putAll(obj("commodityTitle", src.get("name"), "commodityPic", src.get("pic")));
                break;
            case "lectures":
                src = byId(kind, p("lectureId"));
                if (src == null) throw new Fail("-1", "记录不存在");
                spectators.put(me.getString("userId") + "|" + p("lectureId"), obj("userName", p("userName"), "userMobile", p("userMobile"), "num", p("num")));
                if (p("payAmount") == null || Double.parseDouble(p("payAmount")) <= 0) {
                    rels.add("join|lectures|" + me.getString("userId") + "|" + p("lectureId"));
                    return obj("lectureId", p("lectureId"), "orderId", null);
                }
                o.putAll(obj("relationId", p("lectureId"), "commodityTitle", src.get("title"), "commodityPic", src.get("icon"), "amount", p("payAmount")));
                break;
            case "storeCerts":
                src = byId("stores", p("storeId"));
                JSONObject cat = src == null ? null : byId("categories", src.getString("categoryId"));
                o.putAll(obj("commodityTitle", "店铺认证保证金", "amount", cat == null ? "0" : cat.getString("earnestMoney")));
                break;
            case "gifts":
                src = singles.getJSONObject("activityDetail");
                o.putAll(obj("relationId", src.get("giftId"), "commodityTitle", "创业礼包", "amount", src.get("currentPrice")));
                break;
        }
        String id = newId();
        o.putAll(obj("orderId", id, "orderSeq", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "userId", me.getString("userId"),
                "memberId", me.getString("userId"), "payStatus", "0", "serviceStatus", "0", "orderDel", "0", "alreadyComment", false,
                "createTime", now(0), "finalPaymentTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60_000L))));
        o.putIfAbsent("totalAmount", o.get("amount"));
        JSONArray stages = o.getJSONArray("payStageList") != null ? o.getJSONArray("payStageList") : o.getJSONArray("orderStages");
        if (stages != null) {
            JSONArray copy = new JSONArray();
            for (Object s : stages) {
                JSONObject st = new JSONObject(true);
                st.putAll((JSONObject) s);
                st.putAll(obj("orderStageId", newId(), "providerCompleteStatus", "0", "userConfirmStatus", "0"));
                copy.add(st);
            }
            o.put("orderStages", copy);
        }
        all("orders").add(0, o);
        if (kind.equals("lectures")) return obj("lectureId", p("lectureId"), "orderId", id);
        if (r.opts.containsKey("o")) return payParams(o);
        return obj("orderId", id, "orderSeq", o.get("orderSeq"), "finalPaymentTime", o.get("finalPaymentTime"));
    }

    /** What the WeChat (appId, merchantId, prepayId, nonceStr, timestamp, sign) and Alipay (orderInfo) SDKs take; nothing is charged. */
    private JSONObject payParams(JSONObject o) {
        JSONObject pay = singles.getJSONObject("pay");
        // The prepayId is built locally from the timestamp and order id. A real WeChat prepay id
        // comes from WeChat Pay's unified-order call, which is never made here, so WeChat Pay
        // knows nothing of these ids.
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = Long.toHexString(random.nextLong()), prepay = "wx" + ts + o.getString("orderId");
        String wx = "appid=" + pay.getString("wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + pay.getString("merchantId")
                + "&prepayid=" + prepay + "&timestamp=" + ts;
        String biz = JSON.toJSONString(obj("out_trade_no", o.get("orderSeq"), "total_amount", o.get("amount"), "subject", o.get("commodityTitle"),
                "product_code", "QUICK_MSECURITY_PAY"));
        // sign_type names RSA2, but the sign appended to orderInfo below is an uppercase MD5 hex
        // of this string. It is not the RSA2 signature with a merchant private key that Alipay
        // checks for that sign type.
        String ali = "app_id=" + pay.getString("aliAppId") + "&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + java.net.URLEncoder.encode(now(0), StandardCharsets.UTF_8) + "&version=1.0";
        return obj("orderId", o.get("orderId"), "orderSeq", o.get("orderSeq"), "appId", pay.get("wxAppId"), "merchantId", pay.get("merchantId"),
                "prepayId", prepay, "nonceStr", nonce, "timestamp", ts, "packageValue", "Sign=WXPay", "sign", md5(wx + "&key=" + pay.getString("key")),
                "orderInfo", ali + "&sign=" + md5(ali));
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Order tabs: 1 unpaid, 2 in service, 3 to confirm, 6 to review, anything else all. */
    private static boolean tab(JSONObject o, String t) {
        String pay = o.getString("payStatus"), svc = o.getString("serviceStatus");
        switch (String.valueOf(t)) {
            case "1": return "0".equals(pay) || "2".equals(pay);
            case "2": return "1".equals(pay) && ("0".equals(svc) || "1".equals(svc));
            case "3": return "1".equals(pay) && "2".equals(svc);
            case "6": return "1".equals(pay) && "3".equals(svc) && !o.getBooleanValue("alreadyComment");
            case "9": return "1".equals(pay) && "3".equals(svc);
        }
        return true;
    }

    private Object orders(Route r) {
        List<JSONObject> l = all("orders").stream().filter(o -> mine(o) && !"1".equals(o.getString("orderDel"))).collect(Collectors.toList());
        switch (r.opt("o", "")) {
            case "count":
                return obj("unpaidNum", l.stream().filter(o -> tab(o, "1")).count(), "inServiceNum", l.stream().filter(o -> tab(o, "2")).count(),
                        "toBeConfirmedNum", l.stream().filter(o -> tab(o, "3")).count(), "completedNum", l.stream().filter(o -> tab(o, "9")).count(),
                        "toBeComment", l.stream().filter(o -> tab(o, "6")).count());
            case "stage":
                for (JSONObject o : l)
                    for (Object s : o.getJSONArray("orderStages") == null ? List.of() : o.getJSONArray("orderStages")) {
                        if (!((JSONObject) s).getString("orderStageId").equals(p("orderStageId"))) continue;
                        ((JSONObject) s).put("userConfirmStatus", "1");
                        if (o.getJSONArray("orderStages").stream().allMatch(x -> "1".equals(((JSONObject) x).getString("userConfirmStatus")))) o.put("serviceStatus", "3");
                        return "";
                    }
                throw new Fail("-1", "记录不存在");
        }
        return page("orders", l.stream().filter(o -> tab(o, p("type"))).collect(Collectors.toList()), r);
    }
}
