/*
 * Turns user-account actions into queued remote calls: checking login names and whether a password
 * is set, resetting passwords, updating profile fields, the last community and the push
 * registration id, fetching user and identity details, managing identities and labels, and
 * generating an invitation code. Each static method captures its arguments and wraps them in a
 * ThriftCommand, or in one case a JsonCommand. It then hands the command to the TaskManager
 * singleton instead of calling the service itself. A Thrift command carries the client interface
 * class and an Invoker whose perform casts the generic TServiceClient to that interface and calls
 * one remote method. Most methods take the command id, progress-dialog flag, context and listener
 * from CommonThrifParam.
 */
package com.brirovo.owner.manager;

import android.content.Context;
import android.util.Log;

import com.alrebex.pub.user.thrift.IUserServiceAddUserIdentity;
import com.alrebex.pub.user.thrift.IUserServiceAddUserLabel;
import com.alrebex.pub.user.thrift.IUserServiceExistLoginName;
import com.alrebex.pub.user.thrift.IUserServiceExistPasswordByMobile;
import com.alrebex.pub.user.thrift.IUserServiceGetUserDetail;
import com.alrebex.pub.user.thrift.IUserServiceGetUserDetailByUserId;
import com.alrebex.pub.user.thrift.IUserServiceGetUserIdentityDetail;
import com.alrebex.pub.user.thrift.IUserServiceGetUserInfo;
import com.alrebex.pub.user.thrift.IUserServiceGetUserLabelList;
import com.alrebex.pub.user.thrift.IUserServiceModifyInfo;
import com.alrebex.pub.user.thrift.IUserServiceResetPassword;
import com.alrebex.pub.user.thrift.IUserServiceResetPasswordByMobile;
import com.alrebex.pub.user.thrift.IUserServiceUpdateLastCommunityId;
import com.alrebex.pub.user.thrift.IUserServiceUpdateRegisterId;
import com.alrebex.pub.user.thrift.IUserServiceUpdateUserIdentity;
import com.alrebex.pub.user.thrift.IUserServiceUpdateUserIdentityShowStatus;
import com.alrebex.pub.user.thrift.IUserServiceUserIdentityGiveup;
import com.alrebex.pub.user.thrift.TUser;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TServiceClient;
import org.json.JSONObject;

/**
 * Holds only static methods and a constant, so callers never create an instance.
 */
public final class UserServiceCommands {

	/**
	 * Tag for the LogUtils.i calls in this class, equal to the simple class name.
	 */
	public static final String logTag = UserServiceCommands.class.getSimpleName();

	/**
	 * 检验登陆名是否存在
	 * 
	 * @param param
	 * @param loginName
	 *            用户的登陆名
	 */
	public static void checkLoginName(CommonThrifParam param, final String loginName) {
		// Nothing is sent here; the remote call happens only inside the Invoker once the queued
		// command is run.
		LogUtils.i(logTag, "existLoginName：" + GlobalURL.CHECK_LOGIN_NAME_URL + "\n 参数：loginName=" + loginName);
		// loginName is final so the anonymous Invoker can capture it; the command id, dialog flag,
		// context and listener all come from param.
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.CHECK_LOGIN_NAME_URL,
				IUserServiceExistLoginName.Client.class, new ClientUtils.Invoker() {

					// perform is the generic entry point given a TServiceClient, and the cast
					// below requires that client to be of the class passed just before the
					// Invoker, so the two must always be changed together or a ClassCastException
					// follows.
					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceExistLoginName.Client) client);
					}

					// request keeps the service's own return type, here Boolean, which perform
					// then returns as Object.
					public Boolean request(IUserServiceExistLoginName.Client client) throws Exception {
						return client.existLoginName(loginName);
					}
				}, param.rspListener);
		// The method returns without a result; any answer has to come through the listener given
		// to the command.
		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 更新用户的最后访问小区ID
	 * </p>
	 * 
	 * @param commandID
	 * @param values
	 *            参数集
	 * @param rspListener
	 */
	public static void updateLastCommunityId(int commandID, Map<String, String> values, Context context, RspListener rspListener) {
		LogUtils.i(logTag, "updateLastCommunityId：" + GlobalURL.UPDATE_USER_LAST_ESTATE_URL + "\n 参数集：" + values.toString());
		// The id is parsed before the command exists, so a missing or non-numeric entry such as
		// null or "abc" throws NumberFormatException in the caller and nothing is queued, while
		// "42" becomes 42.
		final int communityId = Integer.valueOf(values.get("communityId"));
		// Unlike the CommonThrifParam methods, id, context and listener arrive as separate
		// arguments and the progress dialog is always off.
		ThriftCommand cmd = new ThriftCommand(commandID, false, context, GlobalURL.UPDATE_USER_LAST_ESTATE_URL,
				IUserServiceUpdateLastCommunityId.Client.class, new ClientUtils.Invoker() {
					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceUpdateLastCommunityId.Client) client);
					}

					public Boolean request(IUserServiceUpdateLastCommunityId.Client client) throws Exception {
						return client.updateLastCommunityId(communityId);
					}
				}, rspListener);

		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 重置登录密码
	 * </p>
	 * 
	 * @param commandID
	 * @param values
	 *            参数集
	 * @param rspListener
	 */
	public static void resetPassword(int commandID, Map<String, String> values, Context context, RspListener rspListener) {
		// only the parameter names are logged, the values are passwords
		LogUtils.i(logTag, "resetPassword：" + GlobalURL.USER_UPDATE_PASSWORD_URL + "\n 参数集：" + values.keySet().toString());
		// The map names the new password "password" and the old one "password_old"; an absent key
		// yields null, which is passed on unchanged.
		final String newPassword = values.get("password");
		final String oldPassword = values.get("password_old");
		ThriftCommand cmd = new ThriftCommand(commandID, false, context, GlobalURL.USER_UPDATE_PASSWORD_URL,
				IUserServiceResetPassword.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceResetPassword.Client) client);
					}

					public Boolean request(IUserServiceResetPassword.Client client) throws Exception {
						// The service takes the old password first, so swapping these two
						// arguments would reverse the change.
						return client.resetPassword(oldPassword, newPassword);
					}
				}, rspListener);

		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 手机验证码重置密码
	 * </p>
	 * 
	 * @param param
	 * @param mobile
	 * @param sms
	 * @param newPassword
	 */
	public static void resetPasswordByMobile(CommonThrifParam param, final String mobile, final String sms, final String newPassword) {
		// Only the mobile number and the SMS code are written to the log; newPassword is left out.
		LogUtils.i(logTag, "resetPasswordByMobile：" + GlobalURL.USER_RESET_PASSWORD_URL + "\n 参数：mobile：" + mobile + "\n sms："
				+ sms);
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.USER_RESET_PASSWORD_URL,
				IUserServiceResetPasswordByMobile.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceResetPasswordByMobile.Client) client);
					}

					public Boolean request(IUserServiceResetPasswordByMobile.Client client) throws Exception {
						return client.resetPasswordByMobile(mobile, sms, newPassword);
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}



	/**
	 * <p>
	 * 更新用户信息
	 * </p>
	 * 
	 * @param userId
	 * @param type
	 * @param value
	 * @param context
	 * @param rspListener
	 */
	public static void resetUserInfo(final String userId, final int type, final String value, Context context, RspListener rspListener) {

		// Command id and dialog flag are fixed here rather than taken from a CommonThrifParam, so
		// every call shares GlobalID.USER_RESET_USERINFO_ID and always shows the dialog, whatever
		// type is being changed.
		ThriftCommand cmd = new ThriftCommand(GlobalID.USER_RESET_USERINFO_ID, true, context, GlobalURL.USER_RESET_USERINFO_URL,
				IUserServiceModifyInfo.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceModifyInfo.Client) client);
					}

					public Boolean request(IUserServiceModifyInfo.Client client) throws Exception {
						// userId, type and value go to the service exactly as given, with no
						// checks on this side.
						return client.modifyInfo(userId, type, value);
					}
				}, rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 根据手机号码, 验证用户登录密码存在情况
	 * </p>
	 * 
	 * @param param
	 * @param mobile
	 */
	public static void checkPasswordSetByMobile(CommonThrifParam param, final String mobile) {
		LogUtils.i(logTag, "existPasswordByMobile：" + GlobalURL.CHECK_HAD_SET_PASSWORD_URL + "\n 参数：mobile=" + mobile);
		// Same pattern as checkLoginName: mobile is captured by the Invoker and the Boolean reply
		// is returned by perform.
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.CHECK_HAD_SET_PASSWORD_URL,
				IUserServiceExistPasswordByMobile.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceExistPasswordByMobile.Client) client);
					}

					public Boolean request(IUserServiceExistPasswordByMobile.Client client) throws Exception {
						return client.existPasswordByMobile(mobile);
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 更新注册Id
	 * </p>
	 * 
	 * @param param
	 * @param pushRegisterId
	 */
	public static void updatePushRegisterId(CommonThrifParam param, final String pushRegisterId) {
		LogUtils.i(logTag, "updateRegisterId：" + GlobalURL.MODIFY_PUSH_REGISTER_ID + "\n 参数集：pushRegisterId：" + pushRegisterId);
		// pushRegisterId is passed through unchanged; an empty or null id is not filtered here.
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.MODIFY_PUSH_REGISTER_ID,
				IUserServiceUpdateRegisterId.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceUpdateRegisterId.Client) client);
					}

					public Boolean request(IUserServiceUpdateRegisterId.Client client) throws Exception {
						return client.updateRegisterId(pushRegisterId);
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 获取当前登陆的用户的基本数据对象
	 * </p>
	 * 
	 * @param param
	 */
	public static void getLoginUserInfo(CommonThrifParam param) {
		LogUtils.i(logTag, "getLoginUserInfo：" + GlobalURL.GET_LOGIN_USER_INFO_URL);
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.GET_LOGIN_USER_INFO_URL,
				IUserServiceGetUserInfo.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceGetUserInfo.Client) client);
					}

					// Unlike the detail methods below, this reply is a typed TUser object rather
					// than a string.
					public TUser request(IUserServiceGetUserInfo.Client client) throws Exception {
						return client.getUserInfo();
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * <p>
	 * 获取用户详情
	 * </p>
	 * 
	 * @param param
	 *            参数集
	 */
	public static void getUserDetail(CommonThrifParam param) {
		LogUtils.i(logTag, "getUserDetail：" + GlobalURL.GET_USER_DETAIL_URL);
		final Map<String, Object> map = new HashMap<String, Object>();
		// The service call takes no arguments and its String reply is returned as is, with no
		// parsing on this side.
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.GET_USER_DETAIL_URL,
				IUserServiceGetUserDetail.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceGetUserDetail.Client) client);
					}

					public String request(IUserServiceGetUserDetail.Client client) throws Exception {
						return client.getUserDetail();
					}
				}, param.rspListener);
		
		TaskManager.getInstance().addCommand(cmd);
	}
	
	
	/**
	 * Same flow as getUserDetail, but the user id travels inside a serialized map body rather than
	 * as its own argument.
	 */
	public static void getUserDetailByUserId(CommonThrifParam param, String userId){
		LogUtils.i(logTag, "getUserDetailByUserId：" + GlobalURL.GET_USER_DETAIL_BY_USER_ID_URL);
		final Map<String, Object> map = new HashMap<String, Object>();
		// The map holds a single entry keyed "userId", which JsonUtils.mapToJson turns into the
		// body string.
		map.put("userId", userId);
		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.GET_USER_DETAIL_BY_USER_ID_URL,
				IUserServiceGetUserDetailByUserId.Client.class, new ClientUtils.Invoker() {

					@Override
					public Object perform(TServiceClient client) throws Exception {
						return this.request((IUserServiceGetUserDetailByUserId.Client) client);
					}

					public String request(IUserServiceGetUserDetailByUserId.Client client) throws Exception {
						// Serialization runs each time request runs, so the body reflects the
						// map's contents at that moment, not at the time of the call.
						return client.getUserDetailByUserId(JsonUtils.mapToJson(map).toString());
					}
				}, param.rspListener);
		
		TaskManager.getInstance().addCommand(cmd);
	}

    /**
     * Unlike the methods above, the request is one serialized map holding identityId, pictures and
     * idenDesc.
     */
    public static void addUserIdentity(CommonThrifParam param, String identityId, Map<Object, Object> pictures, String idenDesc) {
        LogUtils.i(logTag, "addUserIdentity：" + GlobalURL.POS_ADD_USER_IDENTITY_URL);
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("identityId", identityId);
        // pictures goes into params as a map value, so its form in the body depends on how
        // JsonUtils.mapToJson handles nested maps.
        params.put("pictures", pictures);
        params.put("idenDesc", idenDesc);

		// Writes the whole serialized body, including pictures, to the Android log before queuing.
		Log.i("", "----- pictures ---" + JsonUtils.mapToJson(params).toString());
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.POS_ADD_USER_IDENTITY_URL,
                IUserServiceAddUserIdentity.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                return this.request((IUserServiceAddUserIdentity.Client) client);
            }


            // The String reply is returned untouched; no parsing happens here.
            public String request(IUserServiceAddUserIdentity.Client client) throws Exception {
                return client.addUserIdentity(JsonUtils.mapToJson(params).toString());
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Reads one identity record, named by the single key "id" in the body.
     */
    public static void getUserIdentityDetail(CommonThrifParam param, String id){
        LogUtils.i(logTag, "getUserIdentityDetail：" + GlobalURL.POS_ADD_USER_IDENTITY_URL);
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

		Log.i("", "--- getUserIdentityDetail ---" + JsonUtils.mapToJson(params).toString());
        // The request goes to POS_GET_USER_IDENTITY_URL, and only the log line above names
        // POS_ADD_USER_IDENTITY_URL.
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.POS_GET_USER_IDENTITY_URL,
                IUserServiceGetUserIdentityDetail.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                return this.request((IUserServiceGetUserIdentityDetail.Client) client);
            }


            public String request(IUserServiceGetUserIdentityDetail.Client client) throws Exception {
                return client.getUserIdentityDetail(JsonUtils.mapToJson(params).toString());
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(cmd);

    }

    /**
     * Same body shape as addUserIdentity, except the existing record is named by "id" instead of
     * "identityId".
     */
    public static void updateUserIdentity(CommonThrifParam param, String id, Map<Object,Object> pictures, String idenDesc){
        LogUtils.i(logTag, "updateUserIdentity：" + GlobalURL.POS_UPDATE_USER_IDENTITY_URL);
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("pictures", pictures);
        params.put("idenDesc", idenDesc);

		Log.i("", "---- updateUserIdentity ---" + JsonUtils.mapToJson(params).toString());
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.POS_UPDATE_USER_IDENTITY_URL,
                IUserServiceUpdateUserIdentity.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                return this.request((IUserServiceUpdateUserIdentity.Client) client);
            }


            public String request(IUserServiceUpdateUserIdentity.Client client) throws Exception {
                return client.updateUserIdentity(JsonUtils.mapToJson(params).toString());
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(cmd);


    }


    /**
     * The body carries "id" and "idenDesc" but no pictures.
     */
    public static void giveUpUserIdentity(CommonThrifParam param, String id, String idenDesc){
        LogUtils.i(logTag, "userIdentityGiveup：" + GlobalURL.POS_GIVE_UP_USER_IDENTITY_URL);
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("idenDesc", idenDesc);

		Log.i("", "---- userIdentityGiveup ---" + JsonUtils.mapToJson(params).toString());
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.POS_GIVE_UP_USER_IDENTITY_URL,
                IUserServiceUserIdentityGiveup.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                return this.request((IUserServiceUserIdentityGiveup.Client) client);
            }


            public String request(IUserServiceUserIdentityGiveup.Client client) throws Exception {
                return client.userIdentityGiveup(JsonUtils.mapToJson(params).toString());
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(cmd);


    }
	
	
	/**
	 * params is never filled, so the body is the serialization of an empty map.
	 */
	public static void getUserLabelList(final CommonThrifParam param){
        LogUtils.i(logTag, "getLabelList：" + GlobalURL.GET_USER_LABEL_LIST_URL);
        final Map<String, Object> params = new HashMap<String, Object>();
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.GET_USER_LABEL_LIST_URL,
                IUserServiceGetUserLabelList.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                return this.request((IUserServiceGetUserLabelList.Client) client);
            }

            public String request(IUserServiceGetUserLabelList.Client client) throws Exception {
                return client.getUserLabelList(JsonUtils.mapToJson(params).toString());
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(cmd);
    }
	
	/**
	 * ids is sent as one string under the key "ids"; any list format inside it is up to the
	 * caller.
	 */
	public static void addUserLabel(final CommonThrifParam param, String ids){
		LogUtils.i(logTag, "addUserLabel：" + GlobalURL.POST_ADD_USER_LABLE_URL);
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids);

		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
				GlobalURL.POST_ADD_USER_LABLE_URL,
				IUserServiceAddUserLabel.Client.class, new ClientUtils.Invoker() {

			@Override
			public Object perform(TServiceClient client) throws Exception {
				return this.request((IUserServiceAddUserLabel.Client) client);
			}

			public String request(IUserServiceAddUserLabel.Client client) throws Exception {
				return client.addUserLabel(JsonUtils.mapToJson(params).toString());
			}
		}, param.rspListener);

		TaskManager.getInstance().addCommand(cmd);
	}

	/**
	 * isShow is a String and is sent unchanged beside "id", so the caller decides its format.
	 */
	public static void updateUserIdentityShowStatus(final CommonThrifParam param, String id, String isShow){
		LogUtils.i(logTag, "updateUserIdentityShowStatus：" + GlobalURL.POST_UPDATE_IDENTITY_SHOW_STATUS_URL);
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		params.put("isShow", isShow);


		ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
				GlobalURL.POST_UPDATE_IDENTITY_SHOW_STATUS_URL,
				IUserServiceUpdateUserIdentityShowStatus.Client.class, new ClientUtils.Invoker() {

			@Override
			public Object perform(TServiceClient client) throws Exception {
				return this.request((IUserServiceUpdateUserIdentityShowStatus.Client) client);
			}

			public String request(IUserServiceUpdateUserIdentityShowStatus.Client client) throws Exception {
				return client.updateUserIdentityShowStatus(JsonUtils.mapToJson(params).toString());
			}
		}, param.rspListener);

		TaskManager.getInstance().addCommand(cmd);
	}

	 //生成邀请码
    public static void generateInvitationCode(CommonThrifParam param){
        // Empty map passed to CommandFactory as the request parameters.
        final HashMap<String, Object> map = new HashMap<String, Object>();

        // Unlike every other method here, this builds a JsonCommand through CommandFactory, whose
        // JsonInvoker gets the raw response text instead of a Thrift client.
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(param.context, param.showProgressDialog,
                param.commandId, GlobalURL.GENERATE_INVITATION_CODE, map, new JsonInvoker() {
					
					@Override
					public Object perform(String result) throws Exception {
						return this.parse(result);
					}
					
					// Parses the text as a JSON object and returns its "result" member, so
					// {"result":"AB12"} gives "AB12". optString yields "" when the key is missing,
					// and text that is not a JSON object makes the JSONObject constructor throw
					// JSONException out of perform.
					public String parse(String result) throws Exception {
						LogUtils.d("silence", "-----------------result------" + result);
						JSONObject json = new JSONObject(result);
						return json.optString("result");
						
					}
				}, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
