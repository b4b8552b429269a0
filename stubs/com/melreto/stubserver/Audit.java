// Part of the stand-in server (see StubServer): the Aliyun image audit (ScanImage) that the app's content check asks
// through the stand-in client com.aliyun.imageaudit20191230.Client. One picture a request, judged from its bytes:
// a picture Java's ImageIO can't read (PNG, JPEG, GIF, BMP, TIFF) is blocked in every scene asked, any other passes.
package com.melreto.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Audit {
    static final String PATH = "/stub-audit/scan";

    private Audit() {
    }

    /** The ScanImage answer for one picture; params DataId and Scene (comma-separated). */
    static JSONObject scan(byte[] picture, Map<String, String> params) {
        boolean readable;
        try {
            readable = ImageIO.read(new ByteArrayInputStream(picture)) != null;
        } catch (IOException e) {
            readable = false;
        }
        JSONArray subResults = new JSONArray();
        for (String scene : params.getOrDefault("Scene", "").split(",")) {
            if (scene.isEmpty()) continue;
            subResults.add(new JSONObject().fluentPut("Scene", scene).fluentPut("Suggestion", readable ? "pass" : "block")
                    .fluentPut("Label", readable ? "normal" : "unreadable").fluentPut("Rate", 99.9));
        }
        JSONObject result = new JSONObject().fluentPut("DataId", params.get("DataId"))
                .fluentPut("TaskId", UUID.randomUUID().toString()).fluentPut("SubResults", subResults);
        return new JSONObject().fluentPut("RequestId", UUID.randomUUID().toString())
                .fluentPut("Data", new JSONObject().fluentPut("Results", new JSONArray().fluentAdd(result)));
    }
}
