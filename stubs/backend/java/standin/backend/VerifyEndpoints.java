/*
 * Part of the backend stand-in: the SMS verification service (the dev verify-api host,
 * DevDomains.API_HOST_VERIFY) of pub_verify.thrift. Sending keeps a new code per mobile in the
 * Store (Store.smsCode reads it, as the user would read the SMS); checking compares with it.
 * Register and reset-password use the code up.
 */
package standin.backend;

import com.alrebex.pub.verify.thrift.IVerifyServiceSendSmsVerifyCode;
import com.alrebex.pub.verify.thrift.IVerifyServiceVerifySmsCode;

public final class VerifyEndpoints implements Endpoints {

    static final String HOST = "dev.verify-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // 0 when sent; -1 (what the app takes for a failed send) for a mobile that isn't one.
        server.thrift(HOST, "/captcha/smsCaptcha", new IVerifyServiceSendSmsVerifyCode.Processor<>(mobile -> {
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return -1;
            }
            store.sendSmsCode(mobile);
            return 0;
        }));
        server.thrift(HOST, "/verify/smsCaptcha", new IVerifyServiceVerifySmsCode.Processor<>(
                (mobile, smsCode, key) -> smsCode != null && smsCode.equals(store.smsCode(mobile))));
    }
}
