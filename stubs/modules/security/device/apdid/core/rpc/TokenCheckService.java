// Stand-in for the token-check service of the Alipay device-identity SDK (not served): check() checks
// the token last handed over with StringUtil.processToken against the tokens the session's report
// service issued, and answers {"success": true|false}.
package modules.security.device.apdid.core.rpc;

import common.util.base.helper.StringUtil;

import java.util.Set;

public class TokenCheckService {
    private final Set<String> issuedTokens;

    public TokenCheckService(Set<String> issuedTokens) {
        this.issuedTokens = issuedTokens;
    }

    public String check() {
        String token = StringUtil.takeToken();
        boolean known = token != null && issuedTokens.contains(token);
        return "{\"success\":" + known + "}";
    }
}
