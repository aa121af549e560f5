// Stand-in for the device-identity session type of the Alipay device-identity SDK (not served).
package modules.security.device.apdid.core.rpc;

public interface ApdidSession {
}
