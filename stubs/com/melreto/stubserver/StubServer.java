// Stand-in for the app's own backend (melreto-auth, melreto-enterprise-service, melreto-discover, melreto-view-event),
// the Aliyun OSS bucket the app uploads to, the Aliyun image audit (Audit), and the message store the local IM stand-in reads. Loopback only.
package com.melreto.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    static final String SEED = "com/melreto/stubserver/seed.json";

    private final HttpServer http;
    private final Engine engine;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, Engine engine) {
        this.http = http;
        this.engine = engine;
    }

    /** port 0 takes a free port; seedFile null looks for the seed as described in {@link #seedText}. */
    public static StubServer start(int port, File seedFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the seed names the server's own address as {base} (pages, files)
        StubServer s = new StubServer(http, new Engine(seedText(seedFile).replace("{base}", "http://127.0.0.1:" + http.getAddress().getPort() + "/")));
        s.engine.base = s.baseUrl();
        s.engine.files().forEach((path, text) -> s.files.put(path, String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** The seed: the given file, else system property stubserver.seed, else the class path, else stubs/... under proj.root or the working directory. */
    static String seedText(File f) throws IOException {
        if (f == null && System.getProperty("stubserver.seed") != null) f = new File(System.getProperty("stubserver.seed"));
        if (f == null) {
            try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(SEED)) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            f = new File(System.getProperty("proj.root", "."), "stubs/" + SEED);
        }
        return new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this number (also printed to stdout), for tests. */
    public String smsCode(String mobile) {
        return engine.smsCode(mobile);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println("stub server at " + s.baseUrl());
        System.out.println("  -Dmelreto.server=" + s.baseUrl() + " -Dmelreto.oss=http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new HashMap<>();
            parseForm(uri.getRawQuery(), params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Route route = engine.route(path);
            if (route != null || path.startsWith("/stub-im/")) {
                Object json = null;
                if (type.contains("json") && body.length > 0) json = JSON.parse(new String(body, StandardCharsets.UTF_8));
                else if (type.contains("form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), params);
                String token = ex.getRequestHeaders().getFirst("Authorization");
                JSONObject answer = route != null ? engine.call(route, params, json, token)
                        : engine.im(method, path, params, json);
                send(ex, 200, "application/json;charset=utf-8",
                        JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                                .getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(Audit.PATH)) {
                send(ex, 200, "application/json;charset=utf-8", Audit.scan(body, params).toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") || method.equals("POST")) {
                // OSS PostObject takes a multipart form, while this stub stores the raw request
                // body, with any form parts in it, as the file under the request path.
                files.put(path, body);
                if (!type.equals("null")) fileTypes.put(path, type);
                // OSS gives the object's MD5 as upper-case hex in the ETag, but this stub gives
                // the upper-case hex of Arrays.hashCode, so it never equals an MD5 the client
                // works out.
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, null, new byte[0]);
            } else if (engine.page(path) != null) {
                send(ex, 200, "text/html;charset=utf-8", method.equals("HEAD") ? new byte[0] : engine.page(path).getBytes(StandardCharsets.UTF_8));
            } else if (files.containsKey(path)) {
                // a byte range ("Range: bytes=from-[to]") is answered as the bucket answers it, else the whole file
                byte[] f = files.get(path);
                // A suffix range such as bytes=-500 does not match this pattern, so the whole file
                // comes back with 200, where OSS would answer with the last 500 bytes.
                java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                int from = range.matches() ? Integer.parseInt(range.group(1)) : 0;
                int to = range.matches() && !range.group(2).isEmpty() ? Math.min(Integer.parseInt(range.group(2)), f.length - 1) : f.length - 1;
                if (range.matches() && from <= to) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + f.length);
                send(ex, range.matches() && from <= to ? 206 : 200, fileTypes.getOrDefault(path, "application/octet-stream"),
                        method.equals("HEAD") ? new byte[0] : range.matches() && from <= to ? java.util.Arrays.copyOfRange(f, from, to + 1) : f);
            } else {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
