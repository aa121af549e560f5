/*
 * Runs a device data report and a token check through the static session. fetchWeldedex copies the
 * request into a DataReportRequest with bizType "1" and starts a ReportRunnable thread. It then
 * waits for that thread to publish ApdidSessionImpl.reportResult, a static field shared by all
 * callers, and copies the returned string map into an ApdidResult. isSuccess passes the token to
 * StringUtil, calls the session's check service and reads "success" from its JSON reply. Both
 * methods cast session to ApdidSessionImpl, so session must hold that type first.
 */
package weldedex.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import common.util.base.helper.StringUtil;

import modules.security.device.apdid.core.rpc.ApdidSession;
import modules.security.device.apdid.core.rpc.ApdidSessionImpl;
import modules.security.device.apdid.core.rpc.ReportRunnable;
import modules.security.device.apdid.core.rpc.TokenCheckService;
import modules.security.device.apdid.core.rpc.model.ApdidRequest;
import modules.security.device.apdid.core.rpc.model.ApdidResult;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WeldedexClient implements WeldedexService {
    public static WeldedexService instance;
    public static ApdidSession session;

    /**
     * Null weldedex, weldedexToken and umidToken are sent as empty strings, while dynamicKey is passed
     * through as given. Returns null when no report result is available.
     */
    @Override
    public ApdidResult fetchWeldedex(ApdidRequest request) throws InterruptedException {
        DataReportRequest weldedexRequestRpc = new DataReportRequest();
        // os and deviceData also get empty defaults, while rpcVersion and dynamicKey are copied as
        // given.
        weldedexRequestRpc.os = request.os == null ? "" : request.os;
        weldedexRequestRpc.rpcVersion = request.rpcVersion;
        weldedexRequestRpc.bizType = "1";
        weldedexRequestRpc.bizData = new HashMap();
        weldedexRequestRpc.bizData.put("weldedex", request.weldedex == null ? "" : request.weldedex);
        weldedexRequestRpc.bizData.put("weldedexToken", request.weldedexToken == null ? "" : request.weldedexToken);
        weldedexRequestRpc.bizData.put("umidToken", request.umidToken == null ? "" : request.umidToken);
        weldedexRequestRpc.bizData.put("dynamicKey", request.dynamicKey);
        weldedexRequestRpc.deviceData = request.deviceData == null ? new HashMap<>() : request.deviceData;
        ApdidSessionImpl sessionImpl = (ApdidSessionImpl) session;
        DataReportResult resultRpc;
        if (weldedexRequestRpc == null) {
            resultRpc = null;
        } else {
            // When reportService is null, no thread starts and the static field is not cleared, so
            // resultRpc is whatever an earlier call left there, or null.
            if (sessionImpl.reportService != null) {
                // Clearing the field before the thread starts makes the loop wait for this run's
                // value and not an earlier one.
                ApdidSessionImpl.reportResult = null;
                new Thread(new ReportRunnable(sessionImpl, weldedexRequestRpc)).start();
                // poll every 50 ms, for up to about 300 s, until the report thread publishes its result
                for (int i = 300000; ApdidSessionImpl.reportResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50L);
                }
            }
            // After a timeout, the field is still null and the method returns null.
            resultRpc = ApdidSessionImpl.reportResult;
        }
        ApdidResult result = new ApdidResult();
        if (resultRpc != null) {
            result.success = resultRpc.success;
            result.resultCode = resultRpc.resultCode;
            if (resultRpc.resultData != null) {
                result.weldedex = resultRpc.resultData.get("weldedex");
                result.weldedexToken = resultRpc.resultData.get("weldedexToken");
                result.dynamicKey = resultRpc.resultData.get("dynamicKey");
                result.timeInterval = resultRpc.resultData.get("timeInterval");
                result.webrtcUrl = resultRpc.resultData.get("webrtcUrl");
                result.reserved = "";
                // Characters 0 and 2 are taken: "1,0" gives primary "1" and secondary "0", while
                // "10" sets only primary.
                String drmSwitch = resultRpc.resultData.get("drmSwitch");
                if (StringUtil.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        result.primarySwitch = drmSwitch.charAt(0) + "";
                    }
                    if (drmSwitch.length() >= 3) {
                        result.secondarySwitch = drmSwitch.charAt(2) + "";
                    }
                }
                // Without the key, apseDegrade keeps the value ApdidResult starts with.
                if (resultRpc.resultData.containsKey("apse_degrade")) {
                    result.apseDegrade = resultRpc.resultData.get("apse_degrade");
                }
            }
        }
        return resultRpc == null ? null : result;
    }

    @Override
    public boolean isSuccess(String weldedexToken) throws JSONException {
        ApdidSessionImpl sessionImpl = (ApdidSessionImpl) session;
        boolean success = false;
        // A blank token, or a null check service, returns false without any call.
        if (!StringUtil.isBlank(weldedexToken)) {
            TokenCheckService checkService = sessionImpl.checkService;
            if (checkService != null) {
                String response = null;
                try {
                    // Anything thrown by processToken or check is caught, which leaves the
                    // response null and the result false.
                    StringUtil.processToken(weldedexToken);
                    response = checkService.check();
                } catch (Throwable e) {
                    // a failed call leaves the response empty
                }
                if (!StringUtil.isBlank(response)) {
                    // JSONObject.get throws JSONException when "success" is absent, and the cast
                    // fails when the value is not a boolean.
                    success = (Boolean) new JSONObject(response).get("success");
                }
            }
        }
        return success;
    }
}
