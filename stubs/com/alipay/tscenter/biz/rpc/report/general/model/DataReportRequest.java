// Stand-in for the device-report RPC request model of the Alipay device-identity SDK (not served).
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map bizData;
    public Map<String, String> deviceData;
}
