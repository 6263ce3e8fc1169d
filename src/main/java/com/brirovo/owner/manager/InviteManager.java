/*
 * Requests the invite-neighbour page details and the invite record list as JSON commands built
 * through CommandFactory. Both take the command id, dialog flag, context and listener from a
 * CommonThrifParam. Each reply is parsed by reading the top-level "result" field as a string and
 * mapping it with GsonUtil to a model, which the listener receives. Each command is queued on the
 * TaskManager singleton.
 */
package com.brirovo.owner.manager;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.inviteneighbor.InviteNeighborEntity;
import com.brirovo.owner.model.inviteneighbor.InviteRecordWrapper;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 邀请邻居业务逻辑
 */
public class InviteManager
{
	/**
	 * 获取邀请朋友页面的详情
	 */
	public static void getInviteNeighborDetail(CommonThrifParam param)
	{
		// communityId is added only when UserSession returns region info; otherwise the request
		// goes out with an empty parameter map.
		Map<String, Object> map = new HashMap<String, Object>();
		RegionInfo regionInfo = UserSession.loadRegionInfo("001", false);
		if(null != regionInfo)
		{
			map.put("communityId", regionInfo.getRegionId());
		}
		JsonCommand jsonCommand = CommandFactory.createCommandWithInvoker(param.context, param.showProgressDialog,
				param.commandId, GlobalURL.INVITE_NEIGHBOR_DETAIL, map, new JsonInvoker()
				{
					@Override
					public Object perform(String string) throws Exception
					{
						return parse(string);
					}

					public InviteNeighborEntity parse(String string) throws Exception
					{
						// new JSONObject throws for a reply that is not a JSON object, and the
						// exception leaves perform; optString returns the result field as text
						// even when it holds an object.
						JSONObject jsonObject = new JSONObject(string);
						String value = jsonObject.optString("result");
						InviteNeighborEntity inviteNeighborEntity = GsonUtil.jsonToBean(value, InviteNeighborEntity.class);
						return inviteNeighborEntity;
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(jsonCommand);
	}

	/**
	 * 邀请记录列表
	 */
	public static void getInviteRecordList(CommonThrifParam param)
	{
		// No parameters are sent; the request depends only on the headers CommandFactory adds,
		// including the session token.
		HashMap<String, Object> map = new HashMap<String, Object>();
		JsonCommand jsonCommand = CommandFactory.createCommandWithInvoker(param.context, param.showProgressDialog,
				param.commandId, GlobalURL.INVITE_NEIGHBOR_LIST, map, new JsonInvoker()
				{
					@Override
					public Object perform(String string) throws Exception
					{
						return parse(string);
					}

					public InviteRecordWrapper parse(String string) throws Exception
					{
						JSONObject jsonObject = new JSONObject(string);
						String value = jsonObject.optString("result");
						InviteRecordWrapper recodeWrapper = GsonUtil.jsonToBean(value, InviteRecordWrapper.class);
						return recodeWrapper;
					}
				}, param.rspListener);
		TaskManager.getInstance().addCommand(jsonCommand);
	}
}
