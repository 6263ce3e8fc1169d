/*
 * Keeps a local database copy of the current community's cloud function configuration in step with
 * the server, and answers per-function visibility queries. checkUpdateByTimeStamp compares the
 * cache timestamp stored with the local rows against the server's rule timestamp. It calls
 * updateCloudConfigByCommunityId when local data is absent or older; that method downloads the
 * latest template as JSON and rewrites the community's rows on a background thread. Sync outcomes
 * go out as a MainParamEvent whose handle result is 1 or 0, not through a callback. The visibility
 * helpers send a function code and region to the server, get an Integer back, and the
 * dealCloudConfigStatus variants turn it into tip views looked up in the calling Activity's
 * layout.
 */
package com.brirovo.owner.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alrebex.hub.cloudset.thrift.ICloudSetServiceGetLatestTemplate;
import com.alrebex.hub.cloudset.thrift.ICloudSetServiceGetRuleTimeStamp;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.brirovo.owner.helper.UserSession;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.cloudconfiguration.CloudConfig;
import com.brirovo.owner.model.cloudconfiguration.CloudConfigEstate;
import com.brirovo.owner.model.cloudconfiguration.FunctionConfig;
import com.brirovo.owner.model.cloudconfiguration.FunctionPropModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.CloudRegionClubModel;
import com.brirovo.owner.model.region.CloudRegionModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.CloudConfigTipsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;

import de.greenrobot.event.EventBus;

/**
 * CloudConfigUpdater:  通过公共中心依赖应用的功能列表
 */

public class CloudConfigUpdater {
    private static ArrayList<String> communityCodes = new ArrayList<>(Arrays.asList(new String[]{"001001", "001002", "001003", "001004", "001006"}));
    /**
     * 根据时间戳检测更新
     */
    public static void checkUpdateByTimeStamp(final Context context, final boolean showProgressDialog) {
        // Returns at once, posting no event, when no user is logged in. The community id comes
        // from the region stored under "001", or -101 when none is stored. That same id is used
        // for the local lookup, the remote timestamp request and any later update or failure
        // handling.
        if(!UserSession.isLogin()){
            LogUtils.e("checkUpdateByTimeStamp user is not login");
            return;
        }
        RegionInfo info = UserSession.loadRegionInfo("001", false);
        int currCommunityId =-101;
        if(info!=null){
            currCommunityId =info.regionId;
        }
        LogUtils.e("checkUpdateByTimeStamp communityId is "+currCommunityId);
        final int communityId = currCommunityId;
        // getLocalTimeStamp yields -1 when nothing is cached, which skips the remote comparison
        // and downloads the template directly.
        long timeStamp = getLocalTimeStamp(context, communityId);
        if (timeStamp == -1) {
            LogUtils.e("本地数据不存在，直接更新数据表");
            updateCloudConfigByCommunityId(context, communityId, showProgressDialog);
        } else {
            final long localTimeStamp = timeStamp;
            //从远程获取时间戳
            ThriftCommand cmd = new ThriftCommand(GlobalID.CLOUD_CONFIG_GET_TIME_STAMP, showProgressDialog, context, GlobalURL.CLOUD_CONFIG_GET_TIMESTAMP, ICloudSetServiceGetRuleTimeStamp.Client.class, new ClientUtils.Invoker() {
                // The invoker runs the Thrift call with the community id captured above, and its
                // Long result reaches onSuccess as obj; nothing is sent until the command is
                // handed to TaskManager at the end.
                @Override
                public Object perform(TServiceClient serviceClient) throws Exception {
                    ICloudSetServiceGetRuleTimeStamp.Client client = (ICloudSetServiceGetRuleTimeStamp.Client) serviceClient;
                    return getRuleTimeStamp(client);
                }

                public Long getRuleTimeStamp(ICloudSetServiceGetRuleTimeStamp.Client client) throws Exception {
                    return client.getRuleTimeStamp(communityId);
                }

            }, new RspListener() {
                @Override
                public void onSuccess(Command rspCommand, Object obj) {
                    // An update happens only on a strictly newer remote stamp: with a local 1000,
                    // a remote 1200 triggers a download, while a remote 1000 or 900 posts a false
                    // event and leaves the rows as they are.
                    long remoteTimeStamp = (Long) obj;
                    if (remoteTimeStamp > localTimeStamp) {
                        updateCloudConfigByCommunityId(context, communityId, showProgressDialog);
                    } else {
                        //发出消息，不需要更新
                        LogUtils.e("checkUpdateByTimeStamp 不需要更新:");
                        postUpdateRemind(false);
                    }
                }

                @Override
                public void onFailure(Command rspCommand) {
                    // Failure handling may also delete the community's cached rows; see dealFail.
                    dealFail(context,communityId,rspCommand);
                }
            });
            TaskManager.getInstance().addCommand(cmd);
        }
    }

    /**
     * 根据项目id更新服务配置列表
     */
    public static void updateCloudConfigByCommunityId(final Context context, final int communityId, final boolean showProgressDialog) {
        // Requests the latest template for the community on server version 2.0, and onSuccess
        // receives its JSON string. Unlike checkUpdateByTimeStamp, it does no login or timestamp
        // check of its own.
        ThriftCommand cmd = new ThriftCommand(GlobalID.CLOUD_CONFIG_GET_LAST_TEMPLATE, showProgressDialog,
                context, GlobalURL.CLOUD_CONFIG_GET_LAST_TEMPLATE, Command.ServerVersion.VERSOIN2_0, ICloudSetServiceGetLatestTemplate.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient serviceClient) throws Exception {
                ICloudSetServiceGetLatestTemplate.Client client = (ICloudSetServiceGetLatestTemplate.Client) serviceClient;
                return getLatestTemplate(client);
            }

            public String getLatestTemplate(ICloudSetServiceGetLatestTemplate.Client client) throws Exception {
                return client.getLatestTemplate(communityId);
            }

        }, new RspListener() {
            @Override
            public void onSuccess(Command rspCommand, Object obj) {
                LogUtils.e("updateCloudConfigByCommunityId obj is :"+obj.toString());
                final Object o = obj;
                // Parsing and the database rewrite run on a newly started thread rather than
                // inside the callback, and the result event is posted from that thread too.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A blank body, or JSON that Gson maps to null, falls through to the false
                        // event. A parsed config replaces the stored rows and posts true before
                        // returning.
                        if(!StringUtils.isBlank(o.toString())){
                            CloudConfig config = GsonUtil.jsonToBean(o.toString(), CloudConfig.class);
                            if (config != null) {
                                saveCloudConfig(context, communityId, config);
                                //发送更新消息
                                postUpdateRemind(true);
                                return;
                            }
                        }
                        LogUtils.e("updateCloudConfigByCommunityId 数据解析失败:");
                        postUpdateRemind(false);
                    }
                }).start();
            }

            @Override
            public void onFailure(Command rspCommand) {
                dealFail(context,communityId,rspCommand);
            }
        });
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Shared failure path of both requests. The community's cached rows are deleted only when the
     * response object is an ErrorModel with business code 3300008; once findConfig then finds no
     * row, the next check downloads directly. Any other failure keeps the cache, and a false event
     * is posted in every case.
     */
    private static void dealFail(Context context,int currCommunityId,Command cmd) {
        LogUtils.e("dealFail communityId is "+currCommunityId);
        if(cmd.getRspObject() instanceof ErrorModel){
            ErrorModel model = (ErrorModel) cmd.getRspObject();
            LogUtils.e("dealFail cmd is "+ model.getBusCode());
            if(model.getBusCode()==3300008){
                FunctionConfigDbHelper.getInstance(context).removeConfigsByCommunity(currCommunityId);
            }
        }
        postUpdateRemind(false);
    }

    /**
     * 获取本地时间戳
     */
    private static long getLocalTimeStamp(Context context, int communityId) {
        // Reads the cache timestamp from whichever row findConfig returns for the community and
        // "001", and returns -1 when nothing is found. saveCloudConfig writes the same template
        // timestamp onto every row it stores, so any row it saved carries that value.
        FunctionConfigDbHelper dbHelper = FunctionConfigDbHelper.getInstance(context);
        FunctionConfig config = dbHelper.findConfig(communityId, "001");
        long timeStamp = -1;
        if (config != null) {
            timeStamp = config.getCacheTimeStamp();
        }
        return timeStamp;
    }


    /**
     * 保存cloudconfig
     */
    private static void saveCloudConfig(Context context, int communityId, CloudConfig config) {
        // Replaces rather than merges. All rows of the community are removed first, then one
        // FunctionConfig per function is saved, each stamped with the template's id, name and
        // cache timestamp alongside the function's own fields. It runs on the worker thread
        // started in updateCloudConfigByCommunityId.
        FunctionConfigDbHelper dbHelper = FunctionConfigDbHelper.getInstance(context);
        int templateId = config.getId();
        String templateName = config.getTemplateName();
        long cacheTimeStamp = config.getCacheTimeStamp();
        List<CloudConfig.FunctionsEntity> functions = config.getFunctions();
        dbHelper.removeConfigsByCommunity(communityId);
        // A null or empty function list only clears the old rows, yet the caller still posts a true event.
        if (functions != null && functions.size() > 0) {
            int size = functions.size();
            for (int i = 0; i < size; i++) {
                String code = functions.get(i).getCode();
                String name = functions.get(i).getName();
                int parentId = functions.get(i).getParentId();
                String functionDesc = functions.get(i).getFunctionDesc();
                int displayOrder = functions.get(i).getFunctionProp().getDisplayOrder();
                int functionVisible = functions.get(i).getFunctionProp().getVisible();
                FunctionConfig functionConfig = new FunctionConfig(communityId, templateId, templateName, cacheTimeStamp, code, name, parentId, functionDesc, displayOrder,
                        functionVisible);
                dbHelper.saveConfig(functionConfig);
            }
        }
    }

    /**
     * Reports a sync outcome to EventBus subscribers of MainParamEvent, carrying the content
     * string "cloud_config_update_remind" and a handle result of 1 for true or 0 for false.
     */
    private static void postUpdateRemind(boolean result){
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setObjectContent("cloud_config_update_remind");
        paramsBean.setHandleResult(result ? 1 : 0);
        MainParamEvent event = new MainParamEvent(paramsBean);
        EventBus.getDefault().post(event);
    }

    /**
     * 根据功能获取可用的小区列表
     */
    public static void getEnableEstatesByFunction(CommonThrifParam sign, String functionCode) {
        // Posts a JSON body of the function code plus a function-prop object built with 1. The
        // invoker converts the response's result into RegionInfo objects, and that list reaches
        // sign.rspListener. Context, command id and dialog flag all come from sign.
        Map<String, Object> map = new HashMap<>();
        map.put("code", functionCode);
        CloudConfig.FunctionsEntity.FunctionPropEntity functionProp =new CloudConfig.FunctionsEntity.FunctionPropEntity(1);
        map.put("functionProp", functionProp);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(sign.context, sign.showProgressDialog, sign.commandId, GlobalURL.CLOUD_CONFIG_GET_ENABLE_ESTATE_BY_FUNCTION,  map, new JsonInvoker() {
            @Override
            public Object perform(String jsonData) throws Exception {
                return parseRegionInfos(jsonData);
            }
            public List<RegionInfo> parseRegionInfos(String jsonData) throws Exception{
                CloudRegionModel regionModel =  GsonUtil.jsonToBean(jsonData, CloudRegionModel.class);
                List<RegionInfo> list =  RegionInfo.parseCloudModelList(regionModel.getResult());
                return  list ;
            }
        }, sign.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Same request shape as getEnableEstatesByFunction, but sent to the club endpoint with only
     * the code and no progress dialog, and parsed through the club model.
     */
    public static void getClubEnableEstates(Context context, int currentPage, String functionCode, RspListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", functionCode);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, false, currentPage, GlobalURL.CLOUD_CONFIG_GET_CLUB_ENABLE_ESTATE_BY_FUNCTION,  map, new JsonInvoker() {
            @Override
            public Object perform(String jsonData) throws Exception {
                return parseClubRegions(jsonData);
            }
            public List<RegionInfo> parseClubRegions(String jsonData) throws Exception{
                CloudRegionClubModel regionModel =  GsonUtil.jsonToBean(jsonData, CloudRegionClubModel.class);
                List<RegionInfo> list =  RegionInfo.parseCloudClubModelList(regionModel.getResult());
                return  list ;
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Hits the same club endpoint as getClubEnableEstates, but hands the listener only the size of
     * the result list as an Integer (for example 4 for four entries) rather than the entries
     * themselves.
     */
    public static void getClubEnableEstateCount(Context context, int currentPage, String functionCode, RspListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", functionCode);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, false, currentPage, GlobalURL.CLOUD_CONFIG_GET_CLUB_ENABLE_ESTATE_BY_FUNCTION,  map, new JsonInvoker() {
            @Override
            public Object perform(String jsonData) throws Exception {
                return parseClubCount(jsonData);
            }
            public Integer parseClubCount(String jsonData) throws Exception{
                CloudRegionClubModel regionModel =  GsonUtil.jsonToBean(jsonData, CloudRegionClubModel.class);
                return regionModel.getResult().size();
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 根据功能和小区判断visible的值
     */
    public static void getFunctionVisible(CommonThrifParam sign , String functionCode, int regionId) {
        // Sends the function code plus a rule object holding the region id, on server version 2.0,
        // and hands the Integer visible value from the response's result to sign.rspListener. The
        // status helpers below all funnel through here and interpret the value themselves.
        Map<String, Object> map = new HashMap<>();
        map.put("code", functionCode);
        CloudConfigEstate configEstate =new CloudConfigEstate(regionId);
        map.put("rule",configEstate);
        JsonCommand cmd = CommandFactory.createCommandWithVersion(sign.context, sign.showProgressDialog, sign.commandId,  GlobalURL.CLOUD_CONFIG_GET_BY_FUNCCODE_AND_ESTATE, Command.ServerVersion.VERSOIN2_0, map, new JsonInvoker() {
            @Override
            public Object perform(String jsonData) throws Exception {
                return parseVisible(jsonData);
            }
            public Integer parseVisible(String jsonData) throws Exception{
                FunctionPropModel model  =  GsonUtil.jsonToBean(jsonData, FunctionPropModel.class);
                int visible = model.getResult().getVisible();
                return  visible ;
            }
        }, sign.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 检测物业云配置是否有效
     */
    public static void checkCloudConfigVisible(Context context, boolean showProgressDialog, final ObjectCallback callback) {
        // Does nothing, and never calls back, when no user is logged in. Otherwise it queries
        // function code "005" for the stored region, or the user's getDfetId value when none is
        // stored. Only an Integer equal to 1 gives true; any other number, a non-Integer result or
        // a failure gives false, and a null callback is tolerated.
        UserInfo info = UserSession.getLoginUser();
        if (info != null) {
            CommonThrifParam sign = new CommonThrifParam(context, 0, showProgressDialog, new RspListener() {

                @Override
                public void onSuccess(Command command, Object obj) {
                    if (obj instanceof Integer) {
                        int visible = (Integer) obj;
                        if (visible == 1) {
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        } else if (callback != null) {
                            callback.onResult(false);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                }

                @Override
                public void onFailure(Command command) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

            });
            RegionInfo regionInfo = UserSession.loadRegionInfo("001", false);
            int currCommunityId = regionInfo!=null?regionInfo.getRegionId():info.getDfetId();
            getFunctionVisible(sign, "005", currCommunityId);
        }
    }

    /**
     * 根据当前小区查询功能配置状态并展示提示
     */
    public static void dealCloudConfigStatus(final Activity activity, final String functionCode, boolean goToGeneralEstate, int safeCheckCurrentCommand, final RspListener listener, final CloudConfigTipsView.CloudConfigTipsViewListener tipsListener) {
        // Resolves the community through loadRegionInfoAndCache with the function code, falling
        // back to -101, then queries visibility with the progress dialog always on. On success the
        // tips are updated before the caller's listener runs; on failure the request-fail tip,
        // wired to tipsListener, is shown before the listener's onFailure.
        RegionInfo info = UserSession.loadRegionInfoAndCache(functionCode, goToGeneralEstate,false);
        int currCommunityId =-101;
        if(info!=null){
            currCommunityId =info.regionId;
        }
        LogUtils.e("dealCloudConfigStatus currCommunityId is "+currCommunityId);

        CommonThrifParam sign = new CommonThrifParam(activity, safeCheckCurrentCommand, true, new RspListener() {
            @Override
            public void onSuccess(Command command, Object obj) {
                // A null or non-Integer result leaves the tip views untouched but is still
                // forwarded to a non-null listener.
                if (obj != null && obj instanceof Integer) {
                    showCloudTips(activity, (Integer) obj);
                }

                if (listener != null) {
                    listener.onSuccess(command, obj);
                }
            }

            @Override
            public void onFailure(final Command command) {
                showRequestFailTips(activity, tipsListener);

                if (listener != null) {
                    listener.onFailure(command);
                }
            }

        });

        getFunctionVisible(sign, functionCode, currCommunityId);
    }


    /**
     * 物业云配置
     */
    public static void dealCloudConfigStatusByCommunity(final Activity activity, final String functionCode, int communityId, int queryGoodsList, final RspListener listener, final CloudConfigTipsView.CloudConfigTipsViewListener tipsViewListener) {
        // Same flow as dealCloudConfigStatus, but for an explicitly given community id, with
        // queryGoodsList used as the command id.
        CommonThrifParam sign = new CommonThrifParam(activity, queryGoodsList, true, new RspListener() {
            @Override
            public void onSuccess(Command command, Object obj) {
                if (obj != null && obj instanceof Integer) {
                    showCloudTips(activity, (Integer) obj);
                }
                if (listener != null) {
                    listener.onSuccess(command, obj);
                }
            }
            @Override
            public void onFailure(final Command command) {
                showRequestFailTips(activity, tipsViewListener);
                if (listener != null) {
                    listener.onFailure(command);
                }
            }
        });
        getFunctionVisible(sign, functionCode, communityId);
    }

    /**
     * 展示云配置提醒
     */
    public static void showCloudTips(Activity activity, int visible) {
        // Changes nothing unless the Activity's layout contains cloud_tips_view. The container is
        // shown first, then visible 2 selects the maintenance tip and 4 the not-open tip, while
        // any other value, such as 1, hides the container again.
        CloudConfigTipsView configTipsViewHead =  (CloudConfigTipsView) activity.findViewById(R.id.cloud_tips_view);
        RelativeLayout ll_cloud_config_item_tips = (RelativeLayout) activity.findViewById(R.id.rl_cloud_config_item_tips);

        if(configTipsViewHead!=null){
            ll_cloud_config_item_tips.setVisibility(View.VISIBLE);
            if (visible ==2) {
                if (null != configTipsViewHead) {
                    configTipsViewHead.initCloudConfigValue(CloudConfigTipsView.TipsType.MAINTENANCE);
                }
            } else if(visible ==4) {
                if (null != configTipsViewHead) {
                    configTipsViewHead.initCloudConfigValue(CloudConfigTipsView.TipsType.NOT_OPEN);
                }
            }else{
                ll_cloud_config_item_tips.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Like showCloudTips, this needs cloud_tips_view in the Activity layout. It shows the
     * container with the request-fail tip and attaches the given listener to the tips view.
     */
    public static void showRequestFailTips(Activity activity, CloudConfigTipsView.CloudConfigTipsViewListener listener) {
        CloudConfigTipsView configTipsViewHead =  (CloudConfigTipsView) activity.findViewById(R.id.cloud_tips_view);
        RelativeLayout ll_cloud_config_item_tips = (RelativeLayout) activity.findViewById(R.id.rl_cloud_config_item_tips);
        if(configTipsViewHead!=null){
            ll_cloud_config_item_tips.setVisibility(View.VISIBLE);
            configTipsViewHead.initCloudConfigValue(CloudConfigTipsView.TipsType.REQUEST_FAIL);
            configTipsViewHead.setListener(listener);
        }
    }
}
