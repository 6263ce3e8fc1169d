/*
 * Sends a signed, AES-encrypted JSON request and decrypts the JSON reply. doOperate signs the
 * serialized request params with calculateSignature and wraps signature and params in one JSON
 * object. It encrypts that object with a key from calculateKey and posts it with the command's
 * headers merged with initHeader. The reply is parsed as RspModel: a msgCode other than 200
 * becomes a TJsonException. Otherwise data is decrypted with the same key, handed to ExtraManager
 * and converted through the command's model class or JSON invoker. Any failure is shown through
 * PormptUtils and rethrown.
 */
package com.ht.htmanager.controller.operation;

import android.content.Context;
import android.util.Base64;

import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.TJsonException;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.extra.ExtraManager;
import com.ht.htmanager.utils.HexUtils;
import com.ht.htmanager.utils.HttpUtils;
import com.ht.htmanager.utils.MD5Util;
import com.ht.htmanager.utils.PormptUtils;
import com.ht.htmanager.utils.SHAMakerUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 处理JSON的业务
 */
public class JsonOperation implements Operation {

	@Override
	public Object doOperate(Command command) throws Exception {
		JsonCommand jsonCommand = (JsonCommand) command;

		String appId = (String) jsonCommand.getSecurityParams().get(
				"app_id");
		String aesBaseKey = (String) jsonCommand.getSecurityParams().get(
				"aes_base_key");
		String appSecurity = (String) jsonCommand.getSecurityParams().get(
				"app_security");
		String token = (String) jsonCommand.getSecurityParams().get(
				"token");

		// The command header must be a HashMap; putAll replaces any entry whose name initHeader
		// also sets.
		HashMap<String, String> header = (HashMap<String, String>) jsonCommand
				.getRequestHeader();
		header.putAll(initHeader(jsonCommand.getContext()));

		String params = GsonUtil.objectToJson(jsonCommand.getRequestParams());
		// The signature covers the params JSON exactly as serialized here, while the map itself
		// goes into the body and is serialized again inside the wrapper.
		String signature = calculateSignature(appId, appSecurity, params);

		HashMap<String, Object> m = new HashMap<String, Object>();
		m.put("signature", signature);
		m.put("params", jsonCommand.getRequestParams());

		String string = GsonUtil.objectToJson(m);
		LogUtils.v("------------------ >>>> 请求报文:" + string);

		// The same key encrypts this body and later decrypts the reply's data field.
		byte[] key = calculateKey(token, aesBaseKey, "AES");
		String body = aESencrypt(string, key);

		try {
			HttpUtils http = new HttpUtils();
			String result = http.post(jsonCommand.getUrl(), header,
					body);
			LogUtils.v("------------------ >>>> 响应报文(原始):" + result);

			RspModel model = GsonUtil.jsonToBean(result, RspModel.class);
			if (model.getMsgCode() != 200) {
				TJsonException j = new TJsonException();
				j.setMsgCode(model.getMsgCode());
				j.setBusCode(model.getBusCode());
				j.setErrorMessage(model.getMessage());

				throw j;
			}
			result = aESdecrypt(model.getData(), key);
			LogUtils.v("------------------ >>>> 响应报文(解密):" + result);

			try {
				// Failures in the extra handling are only printed and never stop the result from
				// being returned.
				ExtraManager.doExtra(command, result);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A model class takes priority; the JSON invoker is used only when none is set.
			if (jsonCommand.getModelClazz() != null) {
				return GsonUtil.jsonToBean(result, jsonCommand.getModelClazz());
			}

			return jsonCommand.getJsonInvoker().perform(result);
		}catch(TJsonException e){
			new PormptUtils().doPrompt(jsonCommand, e);
            throw e;
		}catch(Exception e){
			new PormptUtils().doPrompt(jsonCommand, e);
            throw e;
		}
	}

	/**
	 * Hashes the token followed by the base key, takes the first keyLen bytes and returns their
	 * hex text as UTF-8 bytes. For AES, 8 bytes give 16 hex characters, a 16-byte key. Any other
	 * cipher type, or a failed encoding, gives null.
	 */
	private static byte[] calculateKey(String originalToken,
			String originalKey, String cryptoType) {
		byte[] sha = SHAMakerUtils.sha256(originalToken.concat(originalKey));
		int keyLen = 8;
		if ("AES".equals(cryptoType)) {
			keyLen = 8;
		} else if ("3DES".equals(cryptoType)) {
			keyLen = 24;
		} else {
			return null;
		}

		byte[] key = new byte[keyLen];
		System.arraycopy(sha, 0, key, 0, keyLen);

		LogUtils.v("------------------ >>>> 加密参数: cryptoType = "
				+ cryptoType);

		try {
			return HexUtils.encodeHexStr(key).getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String calculateSignature(String appId, String appSecurity,
			String params) {
		String key = params.concat(appId).concat(appSecurity);
		LogUtils.v("------------------ >>>> 生成签名: appId = " + appId
				+ " , params = " + params);
		return MD5Util.encodeWithoutSalt(key);
	}

	/**
	 * Encrypts with AES in ECB mode with PKCS5 padding and returns Base64 text; Android's DEFAULT
	 * flag wraps that text in lines. Errors are printed and rethrown.
	 */
	public static String aESencrypt(String content, byte[] keybyte)
			throws Exception {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keybyte, "AES"));
			byte[] result = cipher.doFinal(content.getBytes("UTF-8"));

			return Base64.encodeToString(result, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Reverses aESencrypt by decoding Base64, decrypting with the same mode and padding and
	 * reading UTF-8. A null input, as when a reply has no data, throws IllegalArgumentException.
	 */
	public static String aESdecrypt(String s, byte[] keyByte) throws Exception {
		if (s == null) {
			throw new IllegalArgumentException();
		} else {
			try {
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE,
						new SecretKeySpec(keyByte, "AES"));

				byte[] bb = Base64.decode(s, Base64.DEFAULT);
				bb = cipher.doFinal(bb);

				return new String(bb, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}

	}
	
	/**
	 * Builds the fixed client headers plus OS, channel, device model and app version values read
	 * from the context.
	 */
	public HashMap<String, String> initHeader(Context context){
		HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0)");
        headers.put("Accept", "text/html,application/xhtml+xml,application/xml,application/x-json;q=0.9,*/*;q=0.8");
        headers.put("Accept-Language", "zh-cn,zh,en-US,en;q=0.5");
        headers.put("Accept-Charset", "ISO-8859-1,utf-8,gbk,gb2312;q=0.7,*;q=0.7");
        headers.put("Accept-Encoding", "gzip, deflate");
        headers.put("x-client-type", "app");
        headers.put("x-client-os", "android");
        headers.put("x-client-os-version", android.os.Build.VERSION.RELEASE);
        headers.put("x-client-channel", AppUtils.getUmengChannel(context));
        headers.put("x-client-hardware", DeviceUtils.getPhoneModel());
        headers.put("x-client-version-name", AppUtils.getVersionName(context));
        headers.put("x-client-version-code", String.valueOf(AppUtils.getVersionCode(context)));
        
        // One reading serves both time headers, so they always carry the same value.
        long millis = System.currentTimeMillis();
        
        headers.put("x-request-time", String.valueOf(millis));
        headers.put("x-security-timestamp", String.valueOf(millis));
        headers.put("x-client-fruit", "watermelon");
        
        headers.put("Content-Type", "application/x-json");

        return headers;
	}

	/**
	 * Reply envelope filled by Gson: msgCode 200 means success, and data holds the encrypted
	 * payload.
	 */
	public static class RspModel {
		private int msgCode;
		private int busCode;
		private String message;
		private String data;

		public int getMsgCode() {
			return msgCode;
		}

		public void setMsgCode(int msgCode) {
			this.msgCode = msgCode;
		}

		public int getBusCode() {
			return busCode;
		}

		public void setBusCode(int busCode) {
			this.busCode = busCode;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}
	}
}
