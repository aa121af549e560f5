package weldedex.report;

import modules.security.device.apdid.core.rpc.model.ApdidRequest;
import modules.security.device.apdid.core.rpc.model.ApdidResult;

import org.json.JSONException;

/**
 * Device identity: fetch a report result for a request, and check a token.
 */
public interface WeldedexService {
    ApdidResult fetchWeldedex(ApdidRequest request) throws InterruptedException;

    boolean isSuccess(String weldedexToken) throws JSONException;
}
