// Stand-in for the device-identity request model of the Alipay device-identity SDK (not served).
package modules.security.device.apdid.core.rpc.model;

import java.util.Map;

public class ApdidRequest {
    public String os;
    public String rpcVersion;
    public String weldedex;
    public String weldedexToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
