namespace java com.alrebex.pub.pay.thrift

# Payment (com.brirovo.owner.manager.PaymentManager). TCashier is a first-commit class; the
# cashier list itself comes over JSON.

/**
 * What dopay returns: the parameters the app hands to the pay SDK. payType 1 is WeChat (appid,
 * partnerid, prepayid, noncestr, timestamp, packageValue and sign build its PayReq), 2 is Alipay
 * (payInfo is its order string). transactionId is the trade number later given to getTradeState.
 */
struct TPayParamResp {
  1: i32 payType
  2: string appid
  3: string partnerid
  4: string prepayid
  5: string noncestr
  6: string timestamp
  7: string packageValue
  8: string sign
  9: string payInfo
  10: string transactionId
}

/** The state of a trade; returnCode is "SUCCESS", "FAIL" or another code while it is pending. */
struct TPayTradeStateResponse {
  1: string returnCode
  2: string returnMsg
  3: string outTradeNo
  4: string tradeState
  5: i32 totalFee
}

/** Starts a payment; params are the order's pay parameters. */
service IPaymentDopay {
  TPayParamResp dopay(1: map<string,string> params)
}

/** The state of the trade with this number. */
service IPaymentTradestate {
  TPayTradeStateResponse getTradeState(1: string outTradeNo)
}
