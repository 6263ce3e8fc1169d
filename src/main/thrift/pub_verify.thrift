namespace java com.alrebex.pub.verify.thrift

# SMS verification codes (com.brirovo.owner.manager.VerifyServiceCommands).

/** Sends an SMS code to a mobile; the result is the server's status number. */
service IVerifyServiceSendSmsVerifyCode {
  i32 sendSmsVerifyCode(1: string mobile)
}

/** Checks an SMS code sent to a mobile; key is the app's verify key. */
service IVerifyServiceVerifySmsCode {
  bool verifySmsCode(1: string mobile, 2: string smsCode, 3: string key)
}
