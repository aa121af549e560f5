// Stand-in for the report thread of the Alipay device-identity SDK (not served): runs the session's
// report service and publishes its result in ApdidSessionImpl.reportResult.
package modules.security.device.apdid.core.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportRunnable implements Runnable {
    private final ApdidSessionImpl session;
    private final DataReportRequest request;

    public ReportRunnable(ApdidSessionImpl session, DataReportRequest request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = session.reportService.reportData(request);
        } catch (RuntimeException e) {
            result = new DataReportResult();
            result.success = false;
            result.resultCode = "SERVER_ERROR";
        }
        ApdidSessionImpl.reportResult = result;
    }
}
