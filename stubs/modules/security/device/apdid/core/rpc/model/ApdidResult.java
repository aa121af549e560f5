// Stand-in for the device-identity result model of the Alipay device-identity SDK (not served).
package modules.security.device.apdid.core.rpc.model;

public class ApdidResult {
    public boolean success;
    public String resultCode;
    public String weldedex;
    public String weldedexToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String primarySwitch;
    public String secondarySwitch;
    public String apseDegrade;
}
