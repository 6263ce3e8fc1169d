/*
 * Static request builders for community data. Each method wraps one call in a ThriftCommand or
 * JsonCommand and queues it on TaskManager, and its results reach the caller only through the
 * supplied RspListener. The Thrift variants call a generated client inside ClientUtils.Invoker and
 * either convert the reply to RegionInfo objects or pass the Thrift objects through. The JSON
 * variants send a map and parse the response string with Gson inside a JsonInvoker before the
 * listener sees it.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pub.community.thrift.ICommunityServiceGetCityCommunities;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityDetail;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityListForLease;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityUnitHouses;
import com.alrebex.pub.community.thrift.TCommunity;
import com.alrebex.pub.community.thrift.THouse;
import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.RegionInfoModel;
import com.brirovo.owner.model.region.TUnitInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;

/**
 * com.brirovo.owner.manager
 * <p/>
 * 调用接口 参数 回调的类
 */
public final class CommunityRequests {

    public static final String TAG = CommunityRequests.class.getSimpleName();

    /**
     * params must hold regionId, pageSize and currentPage as decimal strings. They are parsed only
     * when the invoker runs, so a missing key or a non-numeric value makes Integer.parseInt throw
     * inside perform rather than here.
     */
    public static void getCityEstates(int cmdId, final Map<String, String> params, Context context, RspListener listener) {

        // 参数设置
        ThriftCommand cmd = new ThriftCommand(cmdId, true, context, GlobalURL.GET_CITY_ESTATES_URL, ICommunityServiceGetCityCommunities.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient serviceClient) throws Exception {
                ICommunityServiceGetCityCommunities.Client client = (ICommunityServiceGetCityCommunities.Client) serviceClient;
                return getCityCommunities(client);
            }

            public List<RegionInfo> getCityCommunities(ICommunityServiceGetCityCommunities.Client client) throws Exception {

                // Arguments go to the server in the order regionId, pageSize, currentPage, and the
                // Thrift reply is converted to RegionInfo objects before reaching the listener.
                return RegionInfo.parseCommunityList(client.getCityCommunities(Integer.parseInt(params.get("regionId")),
                        Integer.parseInt(params.get("pageSize")),
                        Integer.parseInt(params.get("currentPage"))));
            }
        }, listener);

        // 执行任务
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Sends params unchanged as the JSON body with the progress dialog on, and converts the result
     * of the TUnitInfoModel parsed from the response into RegionInfo objects.
     */
    public static void getEstateUnits(int cmdId, Map<String, Object> params, Context context, RspListener listener) {

        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, true, cmdId, GlobalURL.GET_ESTATE_UNITS_URL, params, new JsonInvoker() {
            @Override
            public Object perform(String json) throws Exception {
                return parseUnits(json);
            }

            public List<RegionInfo> parseUnits(String json) throws Exception {
                return RegionInfo.parseUnitList(GsonUtil.jsonToBean(json, TUnitInfoModel.class).getResult());
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Needs communityId, unitId, pageSize and currentPage as decimal strings, parsed in that order
     * when the invoker runs. Unlike getCityEstates, the THouse list from the server goes to the
     * listener unconverted.
     */
    public static void getUnitRooms(int cmdId, final Map<String, String> params, Context context, RspListener listener) {

        // 参数设置
        ThriftCommand cmd = new ThriftCommand(cmdId, true, context, GlobalURL.GET_UNIT_ROOMS_URL, ICommunityServiceGetCommunityUnitHouses.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient serviceClient) throws Exception {
                ICommunityServiceGetCommunityUnitHouses.Client client = (ICommunityServiceGetCommunityUnitHouses.Client) serviceClient;
                return getCommunityUnitHouses(client);
            }

            public List<THouse> getCommunityUnitHouses(ICommunityServiceGetCommunityUnitHouses.Client client) throws Exception {
                return client.getCommunityUnitHouses(Integer.parseInt(params.get("communityId")),
                        Integer.parseInt(params.get("unitId")),
                        Integer.parseInt(params.get("pageSize")),
                        Integer.parseInt(params.get("currentPage")));
            }
        }, listener);

        // 执行任务
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取有租房功能的小区
     */
    public static void getEstatesForLease(Context context, RspListener listener) {

        // 参数设置
        ThriftCommand cmd = new ThriftCommand(GlobalID.GET_ESTATE_FOR_LEASE, false, context, GlobalURL.GET_ESTATE_FOR_LEASE, ICommunityServiceGetCommunityListForLease.Client.class, new ClientUtils.Invoker() {
            // The call takes no arguments. The command uses the fixed GET_ESTATE_FOR_LEASE id with
            // no progress dialog, and the TCommunity list goes to the listener as returned.
            @Override
            public Object perform(TServiceClient serviceClient) throws Exception {
                ICommunityServiceGetCommunityListForLease.Client client = (ICommunityServiceGetCommunityListForLease.Client) serviceClient;
                return getCommunityListForLease(client);
            }

            public List<TCommunity> getCommunityListForLease(ICommunityServiceGetCommunityListForLease.Client client) throws Exception {
                return client.getCommunityListForLease();
            }
        }, listener);

        // 执行任务
        TaskManager.getInstance().addCommand(cmd);
    }


    /**
     * 通过项目ID获取项目详情
     */
    public static void getEstateDetail(CommonThrifParam params, final int communityId) {

        // Context, command id, dialog flag and listener all come from the CommonThrifParam, and
        // the listener receives the TCommunity detail for communityId as returned.
        ThriftCommand cmd = new ThriftCommand(params.commandId, params.showProgressDialog, params.context, GlobalURL.GET_ESTATES_DETAIL_URL, ICommunityServiceGetCommunityDetail.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient serviceClient) throws Exception {
                ICommunityServiceGetCommunityDetail.Client client = (ICommunityServiceGetCommunityDetail.Client) serviceClient;
                return getCommunityDetail(client);
            }

            public TCommunity getCommunityDetail(ICommunityServiceGetCommunityDetail.Client client) throws Exception {
                return client.getCommunityDetail(communityId);
            }
        }, params.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取授权项目列表
     */
    public static void getAuthResidentList(CommonThrifParam params, String functionCode) {
        // The function code is nested one level down, so the body is {"params": {"functionCode":
        // code}}. The result of the RegionInfoModel parsed from the response is converted to
        // RegionInfo objects.
        Map<String, Object> authParams = new HashMap<String, Object>();
        authParams.put("functionCode", functionCode);

        Map<String, Object> domainParams = new HashMap<String, Object>();
        domainParams.put("params", authParams);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(params.context, params.showProgressDialog, params.commandId, GlobalURL.GET_AUTH_RESIDENT_LIST_URL, domainParams, new JsonInvoker() {
            @Override
            public Object perform(String jsonData) throws Exception {
                return parseAuthResidents(jsonData);
            }
            public List<RegionInfo> parseAuthResidents(String jsonData) throws Exception {
                return RegionInfo.parseAuthModelList(GsonUtil.jsonToBean(jsonData, RegionInfoModel.class).getResult());
            }
        }, params.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
