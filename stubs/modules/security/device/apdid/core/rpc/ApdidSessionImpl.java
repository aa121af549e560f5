// Stand-in for the device-identity session of the Alipay device-identity SDK (not served): an
// in-process report service that gives a device id and token computed from the request, and a check
// service that knows the tokens it gave. The report thread hands its result back through reportResult.
package modules.security.device.apdid.core.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class ApdidSessionImpl implements ApdidSession {
    public static volatile DataReportResult reportResult;

    private final Set<String> issuedTokens = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public ReportService reportService = this::report;
    public TokenCheckService checkService = new TokenCheckService(issuedTokens);

    private DataReportResult report(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        if (request.os == null || request.os.trim().isEmpty()) {
            result.success = false;
            result.resultCode = "INVALID_PARAMETER";
            return result;
        }
        Map<?, ?> biz = request.bizData == null ? Collections.emptyMap() : request.bizData;
        String given = biz.get("weldedex") == null ? "" : String.valueOf(biz.get("weldedex"));
        Map<String, String> device = request.deviceData == null ? new TreeMap<>() : new TreeMap<>(request.deviceData);
        String weldedex = given.isEmpty() ? hash(request.os + device).substring(0, 32) : given;
        String token = hash(weldedex + "|" + biz.get("umidToken") + "|" + System.nanoTime());
        issuedTokens.add(token);
        Map<String, String> data = new HashMap<>();
        data.put("weldedex", weldedex);
        data.put("weldedexToken", token);
        data.put("dynamicKey", biz.get("dynamicKey") == null ? "" : String.valueOf(biz.get("dynamicKey")));
        data.put("timeInterval", "86400000");
        result.success = true;
        result.resultCode = given.isEmpty() ? "APPLY_NEW" : "APPLY_SUCCESS";
        result.resultData = data;
        return result;
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
