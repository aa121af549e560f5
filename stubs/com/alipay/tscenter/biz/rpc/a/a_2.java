// Stand-in for the token-check service of the Alipay device-identity SDK (not served; the client names
// it a_2): a() checks the token last handed over with ToastUtil.processToken against the tokens the
// session's report service issued, and answers {"success": true|false}.
package com.alipay.tscenter.biz.rpc.a;

import common.util.base.helper.ToastUtil;

import java.util.Set;

public class a_2 {
    private final Set<String> issuedTokens;

    public a_2(Set<String> issuedTokens) {
        this.issuedTokens = issuedTokens;
    }

    public String a() {
        String token = ToastUtil.takeToken();
        boolean known = token != null && issuedTokens.contains(token);
        return "{\"success\":" + known + "}";
    }
}
