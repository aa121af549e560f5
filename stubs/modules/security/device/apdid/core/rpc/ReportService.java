// Stand-in for the device-report RPC service of the Alipay device-identity SDK (not served).
package modules.security.device.apdid.core.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface ReportService {
    DataReportResult reportData(DataReportRequest request);
}
