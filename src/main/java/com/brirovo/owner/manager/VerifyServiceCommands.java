/*
 * Queues SMS verification calls: one asks the verify service to send a code to a phone, the other
 * checks a phone and code pair. Both wrap the call in a ThriftCommand whose Invoker casts the
 * generic client to the matching interface, then hand it to the TaskManager singleton. Id, dialog
 * flag, context and listener come from CommonThrifParam.
 */
package com.brirovo.owner.manager;

import com.alrebex.pub.verify.thrift.IVerifyServiceSendSmsVerifyCode;
import com.alrebex.pub.verify.thrift.IVerifyServiceVerifySmsCode;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;

import org.apache.thrift.TServiceClient;

/**
 * <p>Title VerifyServiceCommands.java</p>
 *
 * <p>Description 调用快捷校验服务的command</p>
 *
 */
public final class VerifyServiceCommands {

	// 客户端调用日志输出标记
	public static final String logTag = VerifyServiceCommands.class.getSimpleName();

	/**
	 * 发送短信校验码
	 * 
	 * @param param
	 * @param phone
	 *            发送到的手机号
	 */
	public static void sendSmsCode(CommonThrifParam param, final String phone) {
		LogUtils.i(logTag, "sendSmsVerifyCode：" + GlobalURL.SEND_SMS_CAPTCHA_URL + "\n 参数：phone=" + phone);
		// phone is final so the anonymous Invoker can capture it; nothing is sent until the queued
		// command runs.
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.SEND_SMS_CAPTCHA_URL,
				IVerifyServiceSendSmsVerifyCode.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IVerifyServiceSendSmsVerifyCode.Client) client);
					}

					// The send call answers with an Integer, which perform returns as Object.
					public Integer request(IVerifyServiceSendSmsVerifyCode.Client client) throws Exception {
						return client.sendSmsVerifyCode(phone);
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}
	
	/**
	 * 校验短信校验码
	 * 
	 * @param param
	 * @param phone
	 *            手机号
	 * @param smsCode
	 *            校验码
	 */
	public static void verifySmsCode(CommonThrifParam param, final String phone, final String smsCode) {
		// The phone number and the code are both written to the log before queuing.
		LogUtils.i(logTag, "verifySmsVerifyCode：" + GlobalURL.VERIFY_SMS_CAPTCHA_URL + "\n 参数：phone = " + phone + "\n smsCode = " + smsCode);
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.VERIFY_SMS_CAPTCHA_URL,
				IVerifyServiceVerifySmsCode.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IVerifyServiceVerifySmsCode.Client) client);
					}

                    public Boolean request(IVerifyServiceVerifySmsCode.Client client) throws Exception {
                        // A third, fixed string argument goes with every check alongside phone and
                        // code.
                        return client.verifySmsCode(phone, smsCode, "YOUR_SMS_VERIFY_KEY");
                    }
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}
}
