package com.brirovo.owner.pay;

public interface PayResultListener {
    /**
     * 支付成功
     * @param payType 支付类型
     */
    void onPaySuccess(int payType);

    /**
     * 支付失败
     * @param payType 支付类型
     * @param errCode 错误码
     * @param errMsg 错误信息(若有)
     */
    void onPayFailed(int payType, int errCode, String errMsg);

    /**
     * 支付取消
     * @param payType 支付类型
     */
    void onPayCancel(int payType);
}
