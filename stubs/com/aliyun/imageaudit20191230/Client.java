// Stand-in for the Aliyun image-audit client (com.aliyun.imageaudit20191230.Client of the served
// imageaudit20191230 2.0.6 jar), whose upload grant, upload and audit hosts are fixed inside the SDK and can't be had
// here. Only what UploadVMExt calls: the constructor and scanImageAdvance. Each task's picture is posted to the
// server stand-in (system property melreto.server, path /stub-audit/scan) through the served Tea HTTP client, which
// judges it from the picture itself; the answers are read into the served response models. This class, compiled
// into target/classes, comes before the jar's own Client on the class path; the jar's models stay in use.
package com.aliyun.imageaudit20191230;

import com.aliyun.imageaudit20191230.models.ScanImageAdvanceRequest;
import com.aliyun.imageaudit20191230.models.ScanImageResponse;
import com.aliyun.tea.Tea;
import com.aliyun.tea.TeaException;
import com.aliyun.tea.TeaConverter;
import com.aliyun.tea.TeaModel;
import com.aliyun.tea.TeaPair;
import com.aliyun.tea.TeaRequest;
import com.aliyun.tea.TeaResponse;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Client {

    /** The server stand-in's address, read once as the app's ServiceCreator reads it. */
    private static final URI SERVER = URI.create(System.getProperty("melreto.server", "http://127.0.0.1:8080/"));

    public Client(Config config) throws Exception {
    }

    public ScanImageResponse scanImageAdvance(ScanImageAdvanceRequest request, RuntimeOptions runtime) throws Exception {
        List<Object> results = new ArrayList<>();
        Map<String, Object> body = new HashMap<>();
        TeaResponse response = null;
        for (ScanImageAdvanceRequest.ScanImageAdvanceRequestTask task : request.getTask()) {
            TeaRequest scan = TeaRequest.create();
            scan.protocol = SERVER.getScheme();
            scan.method = "POST";
            scan.pathname = "/stub-audit/scan";
            scan.headers.put("host", SERVER.getAuthority());
            scan.headers.put("content-type", "application/octet-stream");
            scan.query.put("DataId", task.getDataId());
            scan.query.put("Scene", String.join(",", request.getScene()));
            scan.body = task.getImageURLObject();
            response = Tea.doAction(scan, runtime.toMap());
            if (response.statusCode != 200) {
                throw new TeaException(TeaConverter.buildMap(new TeaPair("code", String.valueOf(response.statusCode)),
                        new TeaPair("message", Common.readAsString(response.body))));
            }
            Map<String, Object> answer = Common.assertAsMap(Common.readAsJSON(response.body));
            body.put("RequestId", answer.get("RequestId"));
            results.addAll((List<?>) Common.assertAsMap(answer.get("Data")).get("Results"));
        }
        body.put("Data", Map.of("Results", results));
        Map<String, Object> all = new HashMap<>();
        all.put("headers", response == null ? new HashMap<>() : response.headers);
        all.put("statusCode", response == null ? 200 : response.statusCode);
        all.put("body", body);
        return TeaModel.toModel(all, new ScanImageResponse());
    }
}
