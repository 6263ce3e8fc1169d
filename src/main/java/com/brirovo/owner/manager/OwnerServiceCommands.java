/*
 * Builds remote requests for the owner app and queues each one with TaskManager, which later runs
 * it and delivers the result or failure to the caller's RspListener. Most methods wrap one Thrift
 * service call in a ThriftCommand whose ClientUtils.Invoker casts the generic TServiceClient to
 * the matching generated client, makes the call and often converts the reply into an app model.
 * The rest build a JsonCommand through CommandFactory, either with a result class or with a
 * JsonInvoker that parses the raw response string. Arguments are captured by anonymous classes and
 * read only when the command runs, so a map the caller changes after queuing is sent in its
 * changed state. The singleton holds no state, so calls can be made in any order.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillDetailsByJson;
import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillPayDetail;
import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillsByJson;
import com.alrebex.pm.bill.thrift.IBillServicePayMyBill;
import com.alrebex.pm.bill.thrift.IBillServicePayMyMonthBill;
import com.alrebex.pm.broadcast.thrift.IBroadcastServiceFindBroadcasts;
import com.alrebex.pm.broadcast.thrift.IBroadcastServiceQueryBroadcasts;
import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.alrebex.pm.broadcast.thrift.TBroadcastQueryData;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetAuthNotificationDetail;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetHouseAccounts;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetPersonalCard;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceUnbindResident;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServicehasAlreadyAuthSuccessful;
import com.alrebex.pm.householder.auth.thrift.IHouseholderVoiceServiceReply;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceAuthHouseAndHouseholderMsg;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceAuthResident;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceRevokeResidentAuth;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceUpdateDefaultResidentAuth;
import com.alrebex.pm.householder.auth.thrift.THouseAccount;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2AddHouseholderVoice;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2GetMyVoicesByPage2;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2GetVoiceDetailById2;
import com.alrebex.pm.householderVoice.thrift.THouseholderVoiceInfoModel;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceAddRepairService;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceAddRepairServiceFeedback;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceCancelRepairService;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetChangeLogsByServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetFeedbackByRepairServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServiceById;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServicePayOrder;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceIsInWarrantyPeriod;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceQueryRepairServiceTasksByUserId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceSetRepairServicePayType;
import com.alrebex.pm.repairservice.thrift.IHomeRepairServiceGetRepairCategoriesByCommunityId;
import com.alrebex.pm.repairservice.thrift.IPmRepairServiceGetRepairDetailById;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairPropertyManagerGetPubAreaRepairCategory;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairServiceAddPubAreaRepair2;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairServiceGetMyRepairListByPage;
import com.alrebex.pm.repairservice.thrift.TMyPubAreaRepairData;
import com.alrebex.pm.repairservice.thrift.TPubAreaRepair;
import com.alrebex.pm.repairservice.thrift.TPubAreaRepairCategory;
import com.alrebex.pm.repairservice.thrift.TRepairSerivceQueryData;
import com.alrebex.pm.repairservice.thrift.TRepairService;
import com.alrebex.pm.repairservice.thrift.TRepairServiceAttachment;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParentRepairServiceEntity;
import com.brirovo.owner.model.RepairSerivceQueryData;
import com.brirovo.owner.model.RepairServiceBaseEntity;
import com.brirovo.owner.model.RepairServiceChangeLogEntity;
import com.brirovo.owner.model.RepairServiceFeedbackEntity;
import com.brirovo.owner.model.RepairServicePaymentEntity;
import com.brirovo.owner.model.RepairServiceReqEntity;
import com.brirovo.owner.model.VoiceListItemEntity;
import com.brirovo.owner.model.VoiceTqueryData;
import com.brirovo.owner.model.property.PaymentPreModel;
import com.brirovo.owner.model.property.PaymentYZBPreModel;
import com.brirovo.owner.model.region.PersonalCardInfo;
import com.brirovo.owner.model.region.ResidentInfo;
import com.brirovo.owner.model.region.ResidentInfoModel;
import com.brirovo.owner.model.region.TransferInfo;
import com.brirovo.owner.model.region.TransferInfoModel;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;
import org.json.JSONObject;

/**
 * Mixes instance methods, reached through getInstance, with static ones. Every public method here
 * ends by handing exactly one command to TaskManager and returns nothing, so results only ever
 * arrive through the listener.
 */
public final class OwnerServiceCommands {

    /**
     * TAG
     */
    public static final String logTag = OwnerServiceCommands.class.getSimpleName();

    /**
     * Lazily created by getInstance and never reset. The object carries no fields, so all
     * instances would behave the same.
     */
    private static OwnerServiceCommands instance = null;

    private OwnerServiceCommands() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OwnerServiceCommands getInstance() {
        if (instance == null) {
            instance = new OwnerServiceCommands();
        }
        return instance;
    }


    /**
     * 获取广播信息列表
     *
     * @param showProgressDialog 是否要弹出等待视图
     * @param queryData          查询实体BroadcartQueryData
     * @param start              起始页
     * @param pageSize           每页大小
     * @param context            上下文参数
     * @param rspListener        数据回调对象
     */
    public void queryBroadcasts(boolean showProgressDialog, TBroadcast queryData, int start, int pageSize, Context context, RspListener rspListener) {
        // The command id is fixed to GlobalID.PM_GET_BROADCAST_LIST, so a listener shared by
        // several requests tells this reply apart by that id. queryData, start and pageSize go to
        // the service unchanged.
        ThriftCommand command = new ThriftCommand(GlobalID.PM_GET_BROADCAST_LIST, showProgressDialog, context, GlobalURL.PM_GET_BROADCAST_LIST, IBroadcastServiceQueryBroadcasts.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                // The cast holds only because the client class handed to the ThriftCommand
                // constructor is the same generated Client; changing one without the other raises
                // a ClassCastException when the command runs.
                return queryBroadcasts((IBroadcastServiceQueryBroadcasts.Client) client);
            }

            public TBroadcastQueryData queryBroadcasts(IBroadcastServiceQueryBroadcasts.Client client) throws Exception {
                // queryData, start and pageSize are effectively final captures of the outer
                // parameters, so reassigning any of them inside the outer method would stop this
                // from compiling.
                return client.queryBroadcasts(queryData, start, pageSize);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 查询首页广播
     */
    public void getFirstBroadcast(Context context, RspListener rspListener) {
        // No progress dialog is ever shown for this request, and it always uses the fixed id
        // GlobalID.PM_GET_FIRST_BROADCAST.
        ThriftCommand command = new ThriftCommand(GlobalID.PM_GET_FIRST_BROADCAST, false, context, GlobalURL.PM_GET_FIRST_BROADCAST, IBroadcastServiceFindBroadcasts.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return findFirstBroadcast((IBroadcastServiceFindBroadcasts.Client) client);
            }

            public TBroadcast findFirstBroadcast(IBroadcastServiceFindBroadcasts.Client client) throws Exception {
                // The region comes from UserSession when the command runs, not when it is queued,
                // so it reflects whatever region is stored at execution time.
                final int regionId = UserSession.loadRegionInfo("001", false).regionId;

                // A TBroadcast serves as the query template: only the community id and the
                // isDelete value are set before it goes to findBroadcasts.
                TBroadcast broadcast = new TBroadcast();
                broadcast.setCommunityId(regionId);
                broadcast.setIsDelete(1);

                List<TBroadcast> broadcastlist = client.findBroadcasts(broadcast, 1, 1);

                // A null or empty list yields null rather than an exception, so the listener must
                // accept a null broadcast. Otherwise only element 0 is returned and any further
                // elements are dropped.
                return (broadcastlist != null && broadcastlist.size() > 0) ? broadcastlist.get(0) : null;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }


    /**
     * 获取维修分类
     *
     * @param communityId 社区ID
     * @param rspListener
     */
    public static void getRepairServiceCategories(final int commandId, final int communityId, final int parentId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Static, so the caller picks the command id. parentId is passed straight through with
        // communityId to select which level of the category tree the service returns.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_REPAIR_SERVICE_CATEGORIES, IHomeRepairServiceGetRepairCategoriesByCommunityId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getRepairCategoriesByCommunityId((IHomeRepairServiceGetRepairCategoriesByCommunityId.Client) client);
            }

            public List<ParentRepairServiceEntity> getRepairCategoriesByCommunityId(IHomeRepairServiceGetRepairCategoriesByCommunityId.Client client) throws Exception {
                // The raw Thrift list is converted into ParentRepairServiceEntity objects before
                // it reaches the listener, so callers never see the generated types.
                return ParentRepairServiceEntity.parseList(client.getRepairCategoriesByCommunityId(communityId, parentId));
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 是否在保修期
     *
     * @param communityId  社区ID
     * @param repairCategoryId 维修分类ID
     * @param listener
     */
    public static void isInWarrantyPeriod(final int commandId, final int communityId, final int repairCategoryId, boolean showProgressDialog, Context context, RspListener listener) {
        // The listener receives the service's answer as a Boolean for the given community and
        // repair category.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.IS_IN_WARRANTY_PERIOD, IHomeRepairSerivceIsInWarrantyPeriod.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return isInWarrantyPeriod((IHomeRepairSerivceIsInWarrantyPeriod.Client) client);
            }

            public Boolean isInWarrantyPeriod(IHomeRepairSerivceIsInWarrantyPeriod.Client client) throws Exception {
                return client.isInWarrantyPeriod(communityId, repairCategoryId);
            }
        }, listener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 提交报修
     *
     * @param req        维修申请实体类
     * @param picUrls    维修图片或语音列表
     * @param context    上下文对象
     * @param _listener  请求回调对象
     */
    public static void applyRepairService(int commandId, RepairServiceReqEntity req, List<String> picUrls, Context context, RspListener _listener) {
        // The request struct is filled from req at call time, so later changes to req do not reach
        // the server. The map-based methods further down work differently and read their maps only
        // when the command runs.
        final TRepairService repairService = new TRepairService();
        {
            //基本信息
            repairService.setCommunityId(req.getCommunityId());
            // The surrounding braces are a plain scoping block and do not affect behaviour.
            // Building, unit and house ids are copied as they are, with no check that they belong
            // together.
            repairService.setBuildingId(req.getBuildingId());
            repairService.setBuildingUnitId(req.getBuildingUnitId());
            repairService.setHouseId(req.getHouseId());

            // 预约时间
            repairService.setReservationTime(req.getReservationTime());

            //联系方式
            repairService.setAddress(req.getAddress()); //地址
            // Contact person and phone come from req unchanged. This method does not validate
            // them, so an empty value is sent as it is.
            repairService.setContactPerson(req.getContactPerson());//联系人
            repairService.setContactPhoneNumber(req.getContactPhoneNumber());//电话
        }

        //流水号
        repairService.setSerialNumber("123");

        //维修分类
        repairService.setRepairCategoryId(req.getRepairCategoryId());
        //来源
        repairService.setIsImmediate(req.getIsImmediate());

        //描述
        repairService.setUserDescription(req.getDescription());

        // Attachments are built eagerly. When picUrls is null or empty the list stays empty, and
        // addRepairService still receives a non-null list.
        final List<TRepairServiceAttachment> tAttachments = new ArrayList<TRepairServiceAttachment>();
        {//提交附件
            if (picUrls != null && !picUrls.isEmpty()) {
                // One attachment is made per URL, in list order, and duplicate URLs produce
                // duplicate attachments. For example, ["a.jpg", "b.amr"] yields two attachments,
                // each carrying its URL and the same repair type.
                for (String url : picUrls) {
                    TRepairServiceAttachment tAttachment = new TRepairServiceAttachment();
                    tAttachment.setPicUrl(url);
                    // Every attachment gets repair type 1, whatever kind of file its URL points
                    // to.
                    tAttachment.setRepairType(1);
                    tAttachments.add(tAttachment);
                }
            }
        }

        // The progress dialog is always shown for a submission. The caller cannot turn it off
        // here, unlike most other methods in this class.
        ThriftCommand command = new ThriftCommand(commandId, true, context, GlobalURL.APPLY_REPAIR_SERVICE, IHomeRepairSerivceAddRepairService.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return addRepairService((IHomeRepairSerivceAddRepairService.Client) client);
            }

            public Long addRepairService(IHomeRepairSerivceAddRepairService.Client client) throws Exception {
                // The Long from addRepairService is passed unchanged to the listener as the
                // command result.
                return client.addRepairService(repairService, tAttachments);
            }
        }, _listener);
        // This is the only method here that turns the command's toast flag off. Every other
        // command keeps the ThriftCommand default.
        command.setIsShowToast(false);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 根据id获取详情
     *
     * @param id         维修ID
     * @param rspListener
     */
    public static void getRepairServiceById(final int commandId, final long id, boolean showProgressDialog, Context context, RspListener rspListener) {
        // The service's repair record is converted by RepairServiceBaseEntity.parse before
        // delivery, so what happens to a missing record is decided by that parser.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_REPAIR_SERVICE_BY_ID, IHomeRepairSerivceGetRepairServiceById.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getRepairServiceById((IHomeRepairSerivceGetRepairServiceById.Client) client);
            }

            public RepairServiceBaseEntity getRepairServiceById(IHomeRepairSerivceGetRepairServiceById.Client client) throws Exception {
                // id is captured as a final long and used only when perform runs.
                return RepairServiceBaseEntity.parse(client.getRepairServiceById(id));
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取维修日志
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void getChangeLogsByServiceId(final int commandId, final long serviceId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Fetches the status-change history of one repair service. The list is converted element
        // by element through RepairServiceChangeLogEntity.parseList.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_CLOGS_BY_SERVICE_ID, IHomeRepairSerivceGetChangeLogsByServiceId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getChangeLogsByServiceId((IHomeRepairSerivceGetChangeLogsByServiceId.Client) client);
            }

            public List<RepairServiceChangeLogEntity> getChangeLogsByServiceId(IHomeRepairSerivceGetChangeLogsByServiceId.Client client) throws Exception {
                return RepairServiceChangeLogEntity.parseList(client.getChangeLogsByServiceId(serviceId));
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取评价
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void getFeedbackByServiceId(final int commandId, final long serviceId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Fetches the owner's evaluation of one repair service, converted by
        // RepairServiceFeedbackEntity.parse. It is the read-side counterpart of
        // addRepairServiceFeedback below.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_FEEDBACK_BY_SERVICE_ID, IHomeRepairSerivceGetFeedbackByRepairServiceId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getFeedbackByRepairServiceId((IHomeRepairSerivceGetFeedbackByRepairServiceId.Client) client);
            }

            public RepairServiceFeedbackEntity getFeedbackByRepairServiceId(IHomeRepairSerivceGetFeedbackByRepairServiceId.Client client) throws Exception {
                return RepairServiceFeedbackEntity.parse(client.getFeedbackByRepairServiceId(serviceId));
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取支付信息
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void getPaymentByServiceId(final int commandId, final long serviceId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Fetches the payment record attached to a repair service, wrapped in
        // RepairServicePaymentEntity.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_PAYMENT_BY_SERVICE_ID, IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getRepairServicePaymentByRepairServiceId((IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId.Client) client);
            }

            public RepairServicePaymentEntity getRepairServicePaymentByRepairServiceId(IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId.Client client) throws Exception {
                return RepairServicePaymentEntity.parse(client.getRepairServicePaymentByRepairServiceId(serviceId));
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取支付编码
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void getPayOrderIdByServiceId(final int commandId, final long serviceId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Unlike the neighbouring getters, the pay-order String is returned raw with no model
        // conversion.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_PAY_ID_BY_SERVICE_ID, IHomeRepairSerivceGetRepairServicePayOrder.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getRepairServicePayOrder((IHomeRepairSerivceGetRepairServicePayOrder.Client) client);
            }

            public String getRepairServicePayOrder(IHomeRepairSerivceGetRepairServicePayOrder.Client client) throws Exception {
                return client.getRepairServicePayOrder(serviceId);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 设置支付方式
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void setPayTypeByServiceId(final int commandId, final long serviceId, final int payType, boolean showProgressDialog, Context context, RspListener rspListener) {
        // payType is forwarded without any range check, so the listener gets back the service's
        // Boolean for whatever value was sent.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.SET_PAY_TYPE_BY_SERVICE_ID, IHomeRepairSerivceSetRepairServicePayType.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return setRepairServicePayType((IHomeRepairSerivceSetRepairServicePayType.Client) client);
            }

            public Boolean setRepairServicePayType(IHomeRepairSerivceSetRepairServicePayType.Client client) throws Exception {
                return client.setRepairServicePayType(serviceId, payType);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 取消维修
     *
     * @param serviceId   维修ID
     * @param rspListener
     */
    public static void cancelRepairByServiceId(final int commandId, final long serviceId, boolean showProgressDialog, Context context, RspListener rspListener) {
        // Cancels one repair service by id. The listener receives the service's Boolean reply.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.CANCEL_REPAIR_BY_SERVICE_ID, IHomeRepairSerivceCancelRepairService.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return cancelRepairService((IHomeRepairSerivceCancelRepairService.Client) client);
            }

            public Boolean cancelRepairService(IHomeRepairSerivceCancelRepairService.Client client) throws Exception {
                return client.cancelRepairService(serviceId);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 我的月账单 */
    public static void getMyMonthBills(final HashMap<String, Object> map, Context context, boolean showProgressDialog, int commandID, RspListener rspListener) {
        // This uses the ThriftCommand constructor that takes no id, so the id has to be assigned
        // through setId before addCommand. Otherwise the listener cannot tell this reply apart.
        ThriftCommand command = new ThriftCommand(showProgressDialog, context, GlobalURL.PM_GET_MY_MONTH_BILLS_BY_JSON, IBillServiceGetMyMonthBillsByJson.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getMyMonthBillsByJson((IBillServiceGetMyMonthBillsByJson.Client) client);
            }

            public Map<String, String> getMyMonthBillsByJson(IBillServiceGetMyMonthBillsByJson.Client client) throws Exception {
                // The map is turned into JSON by AppUtils2.mapToJson only when perform runs.
                // Entries the caller adds or removes after queuing are therefore still included.
                return client.getMyMonthBillsByJson(AppUtils2.mapToJson(map));
            }
        }, rspListener);
        command.setId(commandID);
        TaskManager.getInstance().addCommand(command);
    }

    /** 账单详情 */
    public static void getMyMonthBillDetails(final HashMap<String, Object> map,
                                             Context context, boolean showProgressDialog, int commandID, RspListener rspListener) {
        // It has the same shape as getMyMonthBills: the map is serialised at run time, and the id
        // is set after construction but before queuing.
        ThriftCommand command = new ThriftCommand(showProgressDialog,
            context, GlobalURL.PM_GET_MY_MONTH_BILL_DETAIL_BY_JSON, IBillServiceGetMyMonthBillDetailsByJson.Client.class,
            new ClientUtils.Invoker() {
                @Override
                public Object perform(TServiceClient client) throws Exception {
                    return getMyMonthBillDetailsByJson((IBillServiceGetMyMonthBillDetailsByJson.Client) client);
                }

                public Map<String, String> getMyMonthBillDetailsByJson(IBillServiceGetMyMonthBillDetailsByJson.Client client) throws Exception {
                    return client.getMyMonthBillDetailsByJson(AppUtils2.mapToJson(map));
                }
            },
            rspListener
        );
        // setId must stay before addCommand, because once queued the command may run and report at
        // any time.
        command.setId(commandID);
        TaskManager.getInstance().addCommand(command);
    }


    /**
     * Sends a JSON body built from map to the bill payment call. The listener receives the
     * service's reply map as it is.
     */
    public static void payMyBill(final HashMap<String, Object> map, Context context,
                                 boolean showProgressDialog, int commandID, RspListener rspListener) {
        ThriftCommand command = new ThriftCommand(showProgressDialog,
            context, GlobalURL.PM_GET_MY_BILL, IBillServicePayMyBill.Client.class,
            new ClientUtils.Invoker() {
                @Override
                public Object perform(TServiceClient client) throws Exception {
                    return payMyBill((IBillServicePayMyBill.Client) client);
                }

                public Map<String, String> payMyBill(
                    IBillServicePayMyBill.Client client) throws Exception {
                    return client.payMyBill(AppUtils2.mapToJson(map));
                }
            }, rspListener
        );
        command.setId(commandID);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Unlike the other bill calls, this one sends a single bill id and a payment method string
     * directly instead of a JSON map. The String the service returns is delivered unparsed.
     */
    public static void payMyMonthBill(Context context, final int billId,
                                      final String payMethod, boolean showProgressDialog, int commandID, RspListener rspListener) {
        ThriftCommand command = new ThriftCommand(showProgressDialog,
            context, GlobalURL.PM_GET_MY_MONTH_BILL, IBillServicePayMyMonthBill.Client.class,
            new ClientUtils.Invoker() {
                @Override
                public Object perform(TServiceClient client) throws Exception {
                    return payMyMonthBill((IBillServicePayMyMonthBill.Client) client);
                }

                public String payMyMonthBill(IBillServicePayMyMonthBill.Client client) throws Exception {
                    return client.payMyMonthBill(billId, payMethod);
                }
            }, rspListener
        );
        command.setId(commandID);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * It returns the payment detail as a raw String and leaves parsing to the listener.
     */
    public static void getMyMonthBillPayDetail(final HashMap<String, Object> map, Context context,
                                               boolean showProgressDialog, int commandID, RspListener rspListener) {
        ThriftCommand command = new ThriftCommand(showProgressDialog,
            context, GlobalURL.PM_GET_MY_PAY_DETAIL, IBillServiceGetMyMonthBillPayDetail.Client.class,
            new ClientUtils.Invoker() {
                @Override
                public Object perform(TServiceClient client) throws Exception {
                    return getMyMonthBillPayDetail((IBillServiceGetMyMonthBillPayDetail.Client) client);
                }

                public String getMyMonthBillPayDetail(IBillServiceGetMyMonthBillPayDetail.Client client) throws Exception {
                    return client.getMyMonthBillPayDetail(AppUtils2.mapToJson(map));
                }
            }, rspListener
        );
        command.setId(commandID);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 是否已成功认证过，判断管家与业主认证页面是否显示过 请求接口
     * @param param
     */
    public static void hasAlreadyAuthSuccessful(final CommonThrifParam param) {
        // The log entry records only the URL, because this call takes no parameters.
        LogUtils.i(logTag, "hasAlreadyAuthSuccessful："+GlobalURL.HAS_ALREADY_AUTH_URL+"\n 参数：");
        // CommonThrifParam bundles the command id, the progress flag, the context and the
        // listener. Those fields are read here, at construction, not when the command runs.
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.HAS_ALREADY_AUTH_URL, IHouseholderServicehasAlreadyAuthSuccessful.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return hasAlreadyAuthSuccessful((IHouseholderServicehasAlreadyAuthSuccessful.Client) client);
                    }

                    public Boolean hasAlreadyAuthSuccessful(
                            IHouseholderServicehasAlreadyAuthSuccessful.Client client) throws Exception {
                        // The call takes no arguments. The Boolean it returns is what the listener
                        // receives.
                        return client.hasAlreadyAuthSuccessful();
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取个人名片，判断业主是否认证成功
     * @param param
     */
    public static void getPersonalCard(final CommonThrifParam param) {
        LogUtils.i(logTag, "getPersonalCard："+GlobalURL.GET_PERSONAL_CARD_URL+"\n 参数：");
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.GET_PERSONAL_CARD_URL, IHouseholderServiceGetPersonalCard.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getPersonalCard((IHouseholderServiceGetPersonalCard.Client) client);
                    }

                    public PersonalCardInfo getPersonalCard(
                            IHouseholderServiceGetPersonalCard.Client client) throws Exception {
                        // A fresh PersonalCardInfo is filled through parseBean, so the listener
                        // receives that model rather than the Thrift object.
                        PersonalCardInfo resultInfo = new PersonalCardInfo();
                        resultInfo.parseBean(client.getPersonalCard());
                        return resultInfo;
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 认证户主（省份证）请求接口
     * @param param
     * @param identityCardNumber
     * @param houseId
     */
    public static void authHouseAndHouseholderMsg(final CommonThrifParam param, final String identityCardNumber, final int houseId) {
        // Both arguments are logged before the request is queued, together with the target URL.
        LogUtils.i(logTag, "authHouseAndHouseholderMsg："+GlobalURL.AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_URL+
                "\n 参数：identityCardNumber："+identityCardNumber+"\n houseId："+houseId);
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_URL, IResidentServiceAuthHouseAndHouseholderMsg.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return authHouseAndHouseholderMsg((IResidentServiceAuthHouseAndHouseholderMsg.Client) client);
                    }

                    public Boolean authHouseAndHouseholderMsg(
                            IResidentServiceAuthHouseAndHouseholderMsg.Client client) throws Exception {
                        // The service takes the identity card number first and the house id
                        // second, matching this method's parameter order.
                        return client.authHouseAndHouseholderMsg(identityCardNumber, houseId);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 认证住户（省份证）请求接口
     * @param param
     * @param identityCardNumber
     * @param houseId
     * @param name
     * @param mobilePhone
     * @param type
     */
    public static void authResident(final CommonThrifParam param, final String identityCardNumber, final int houseId,
                                    final String name, final String mobilePhone, final int type) {
        // All five request values are written to the log before the request is queued.
        LogUtils.i(logTag, "authResident："+GlobalURL.AUTH_RESIDENT_URL+
                "\n 参数：identityCardNumber："+identityCardNumber+"\n houseId："+houseId+
                "\n mobilePhone："+mobilePhone+"\n name："+name+"\n type："+type);
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.AUTH_RESIDENT_URL, IResidentServiceAuthResident.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return authResident((IResidentServiceAuthResident.Client) client);
                    }

                    public Boolean authResident(
                            IResidentServiceAuthResident.Client client) throws Exception {
                        // The service order is houseId, identity card number, name, phone, type,
                        // which differs from this method's parameter order. Keep that mapping when
                        // changing either signature.
                        return client.authResident(houseId,identityCardNumber, name, mobilePhone,type);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取业主信息
     * @param param
     */
    public static void getHouseAccounts(final CommonThrifParam param) {
        LogUtils.i(logTag, "getHouseAccounts："+GlobalURL.GET_HOUSE_ACCOUNTS_URL+"\n 参数：");
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.GET_HOUSE_ACCOUNTS_URL, IHouseholderServiceGetHouseAccounts.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getHouseAccounts((IHouseholderServiceGetHouseAccounts.Client) client);
                    }

                    // The THouseAccount is returned as the generated Thrift type, with no
                    // conversion.
                    public THouseAccount getHouseAccounts(IHouseholderServiceGetHouseAccounts.Client client) throws Exception {
                        return client.getHouseAccounts();
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 解绑请求接口
     * @param param
     * @param residentId 业主詹丹UID，解绑是使用
     */
    public static void unbindResident(final CommonThrifParam param, final int residentId) {
        LogUtils.i(logTag, "unbindResident："+GlobalURL.UNBIND_RESIDENT_URL+"\n 参数：\n residentId："+residentId);
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.UNBIND_RESIDENT_URL, IHouseholderServiceUnbindResident.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return unbindResident((IHouseholderServiceUnbindResident.Client) client);
                    }

                    public Boolean unbindResident(
                            IHouseholderServiceUnbindResident.Client client) throws Exception {
                        // residentId identifies the binding to remove. The Boolean reply goes to
                        // the listener unchanged.
                        return client.unbindResident(residentId);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }


    /**
     * 通过认证消息ID，或户主用户UID和业主UID 获取通知详细
     * @param param
     * @param residentId
     */
    public static void getAuthNotificationDetail(final CommonThrifParam param, final int residentId) {
        LogUtils.i(logTag, "getAuthNotificationDetail："+GlobalURL.RESIDENT_MSG_DETAIL_URL+"\n 参数：\n residentId："+residentId);
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.RESIDENT_MSG_DETAIL_URL, IHouseholderServiceGetAuthNotificationDetail.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getAuthNotificationDetail((IHouseholderServiceGetAuthNotificationDetail.Client) client);
                    }

                    public Map<String, String> getAuthNotificationDetail(
                            IHouseholderServiceGetAuthNotificationDetail.Client client) throws Exception {
                        // Only residentId is sent, even though the documentation allows lookup by
                        // message id or by user ids. The detail comes back as a String map.
                        return client.getAuthNotificationDetail(residentId);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }



    /**
     * 获取报修列表
     * @param param
     * @param params
     * @param page
     * @param pageSize
     */
    public static void getMyRepairListByPage(final CommonThrifParam param, final Map<String, String> params, final int page, final int pageSize){
        // params is dereferenced here, so a null map throws a NullPointerException in the caller
        // before anything is queued. The key "comunityId" is logged exactly as spelled.
        LogUtils.e("comunityId："+params.get("comunityId")+"  repairStatus:"+params.get("repairStatus"));
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.PUB_GET_MY_REPAIR_LIST_BY_PAGE2, IPubAreaRepairServiceGetMyRepairListByPage.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getMyRepairListByPage((IPubAreaRepairServiceGetMyRepairListByPage.Client) client);
                    }

                    public TMyPubAreaRepairData getMyRepairListByPage(
                            IPubAreaRepairServiceGetMyRepairListByPage.Client client) throws Exception {
                        // The caller's map object itself is passed to the service when the command
                        // runs, together with page and pageSize.
                        return client.getMyRepairListByPage(params, page, pageSize);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 添加报修
     * @param param
     * @param params
     */
    public static void addPubAreaRepair(final CommonThrifParam param, final Map<String, String> params){
        // As in the list call, a null params map fails at this log line before any command is
        // created.
        LogUtils.e("comunityId:"+params.get("comunityId")+"categoryId:"+params.get("categoryId")+"repairContent:"+params.get("repairContent"));
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.PUB_ADD_PUBAREA_REPAIR2, IPubAreaRepairServiceAddPubAreaRepair2.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return addPubAreaRepair2((IPubAreaRepairServiceAddPubAreaRepair2.Client) client);
                    }

                    public Map<String, String> addPubAreaRepair2(
                            IPubAreaRepairServiceAddPubAreaRepair2.Client client) throws Exception {
                        // The whole caller map is sent as the request. The result map from
                        // addPubAreaRepair2 is returned without inspection.
                        return client.addPubAreaRepair2(params);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 查询报修分类列表 */
    public static void getPubAreaRepairCategory(final CommonThrifParam param){
        // Takes no query arguments. The category list arrives as generated TPubAreaRepairCategory
        // objects.
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.GET_PUB_AREA_CATEGORY, IPubAreaRepairPropertyManagerGetPubAreaRepairCategory.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getPubAreaRepairCategory((IPubAreaRepairPropertyManagerGetPubAreaRepairCategory.Client) client);
                    }

                    public List<TPubAreaRepairCategory> getPubAreaRepairCategory(
                            IPubAreaRepairPropertyManagerGetPubAreaRepairCategory.Client client) throws Exception {
                        return client.getPubAreaRepairCategory();
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * The three values are pulled out of the map immediately, so bad input fails in the caller.
     * For example, a null or non-numeric "repairServiceId" throws NumberFormatException, and a
     * missing "rank" throws NullPointerException from Float.parseFloat.
     */
    public static void addRepairServiceFeedback(Map<String, String> params, Context context, RspListener rspListener) {
        final long repairServiceId = Long.parseLong(params.get("repairServiceId"));
        // For example, {"repairServiceId":"42","rank":"4.5","description":"ok"} gives
        // repairServiceId 42L, rank 4.5f and description "ok".
        final float rank = Float.parseFloat(params.get("rank"));
        final String description = params.get("description");

        // The command id is always 0 and the progress dialog is always shown. A listener shared
        // with other requests has to tell this reply apart some other way.
        ThriftCommand command = new ThriftCommand(0, true, context, GlobalURL.ADD_REPAIR_SERVICE_FEEDBACK_URL, IHomeRepairSerivceAddRepairServiceFeedback.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return addRepairServiceFeedback((IHomeRepairSerivceAddRepairServiceFeedback.Client) client);
            }

            public Long addRepairServiceFeedback(IHomeRepairSerivceAddRepairServiceFeedback.Client client) throws Exception {
                return client.addRepairServiceFeedback(repairServiceId, rank, description);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 查询维修记录详情 */
    public static void getRepairDetailById(final CommonThrifParam param, final int repairId){
        LogUtils.e("cccccccccc",""+"....."+repairId);
        // Looks up one public-area repair record by its int id and returns the generated
        // TPubAreaRepair unchanged.
        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,GlobalURL.PUB_GET_REPAIR_DETAIL,
                IPmRepairServiceGetRepairDetailById.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return getRepairDetailById((IPmRepairServiceGetRepairDetailById.Client) client);
                    }

                    public TPubAreaRepair getRepairDetailById(IPmRepairServiceGetRepairDetailById.Client client) throws Exception {
                        return client.getRepairDetailById(repairId);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 查询维修未完成列表
     *
     * @param showProgressDialog 是否要弹出等待视图
     * @param params 参数
     * @param context            上下文参数
     * @param rspListener        数据回调对象
     */
    public static void queryRepairServiceTasks(boolean showProgressDialog, int commandId, Map<String, String> params, Context context, RspListener rspListener) {
        // status, start and pageSize are parsed at call time, so a missing or non-numeric entry
        // throws NumberFormatException before queuing. For example,
        // {"status":"1","start":"0","pageSize":"20"} yields 1, 0 and 20.
        final int status = Integer.parseInt(params.get("status"));
        final int start = Integer.parseInt(params.get("start"));
        final int pageSize = Integer.parseInt(params.get("pageSize"));
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.QUERY_REPAIR_SERVICE_TASK_BY_USERID_URL, IHomeRepairSerivceQueryRepairServiceTasksByUserId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return queryRepairServiceTasksByUserId((IHomeRepairSerivceQueryRepairServiceTasksByUserId.Client) client);
            }

            public RepairSerivceQueryData queryRepairServiceTasksByUserId(IHomeRepairSerivceQueryRepairServiceTasksByUserId.Client client) throws Exception {
                // The raw Thrift reply is logged before conversion, which helps compare server
                // data with the parsed model.
                TRepairSerivceQueryData queData = client.queryRepairServiceTasksByUserId(status, start, pageSize);
                LogUtils.v("---------------- >>>> 维保修/家装维修（服务）列表  = " + queData);
                // A new RepairSerivceQueryData is filled from the Thrift data, and its parse
                // result is what the listener receives.
                return new RepairSerivceQueryData().parse(queData);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     *  解除住户与房资源绑定 请求
     */
    public static void revokeResident(final CommonThrifParam param, final int residentId) {
        LogUtils.i(logTag,"revokeResident："+GlobalURL.REVOKE_RESIDENT_URL+"\n 参数：\n residentId："+residentId);
        // The id travels as a JSON string property. Gson's toString then yields
        // {"residentId":"15"} for residentId 15.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("residentId", residentId + "");

        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.REVOKE_RESIDENT_URL, IResidentServiceRevokeResidentAuth.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return revokeResidentAuth((IResidentServiceRevokeResidentAuth.Client) client);
                    }

                    public String revokeResidentAuth(
                            IResidentServiceRevokeResidentAuth.Client client) throws Exception {
                        // The String reply of revokeResidentAuth is passed through unparsed.
                        return client.revokeResidentAuth(jsonObject.toString());
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 设置默认业主、默认户主　请求接口
     */
    public static void setDefaultResident(final CommonThrifParam param, final int residentId) {
        LogUtils.i(logTag, "setDefaultResident："+GlobalURL.SET_DEFAULT_RESIDENT_URL+"\n 参数：\n residentId："+residentId);
        // This builds the same single-field JSON as revokeResident, with the id as a string. Only
        // the target service differs.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("residentId", residentId + "");

        ThriftCommand command = new ThriftCommand(param.commandId,
                param.showProgressDialog, param.context,
                GlobalURL.SET_DEFAULT_RESIDENT_URL, IResidentServiceUpdateDefaultResidentAuth.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return updateDefaultResidentAuth((IResidentServiceUpdateDefaultResidentAuth.Client) client);
                    }

                    public String updateDefaultResidentAuth(
                            IResidentServiceUpdateDefaultResidentAuth.Client client) throws Exception {
                        return client.updateDefaultResidentAuth(jsonObject.toString());
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 发布烦恼 */
    public void addHouseholderVoice(int commandId, boolean showProgressDialog, final Map<String, String> params, Context context, RspListener rspListener) {
        // A null params map throws here, in the caller, before the command exists.
        LogUtils.i(logTag, "addHouseholderVoice2 参数："+params.toString());
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context,
                GlobalURL.PUBLISH_OWNER_VOICE, IHouseholderVoiceService2AddHouseholderVoice.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return addHouseholderVoice2((IHouseholderVoiceService2AddHouseholderVoice.Client) client);
                    }

                    public Boolean addHouseholderVoice2(IHouseholderVoiceService2AddHouseholderVoice.Client client) throws Exception {
                        // The caller's map is sent as it is when the command runs, and the Boolean
                        // reply becomes the result.
                        return client.addHouseholderVoice2(params);
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 获取烦恼详情 */
    public void getVoiceDetailById(int commandId, boolean showProgressDialog, final int voiceId, Context context, final RspListener rspListener) {
        // voiceId is captured as final and read only when the command runs. The detail arrives as
        // the generated THouseholderVoiceInfoModel.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_MY_VOICE_DETAILS, IHouseholderVoiceService2GetVoiceDetailById2.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getVoiceDetailById2((IHouseholderVoiceService2GetVoiceDetailById2.Client) client);
            }

            public THouseholderVoiceInfoModel getVoiceDetailById2(IHouseholderVoiceService2GetVoiceDetailById2.Client client) throws Exception {
                return client.getVoiceDetailById2(voiceId);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 获取我的烦恼列表 */
    public void getMyVoicesByPage(int commandId, boolean showProgressDialog, final int page, final Map<String, String> params, Context context, final RspListener rspListener) {
        // Logs the filter map before queuing. A null map fails at this line.
        LogUtils.e(logTag, "getMyVoicesByPage2 参数：" + params.toString());

        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.GET_MY_VOICE_LIST, IHouseholderVoiceService2GetMyVoicesByPage2.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return getMyVoicesByPage2((IHouseholderVoiceService2GetMyVoicesByPage2.Client) client);
            }

            public ArrayList<VoiceListItemEntity> getMyVoicesByPage2(IHouseholderVoiceService2GetMyVoicesByPage2.Client client) throws Exception {
                // The page size is fixed at 10 and cannot be chosen by the caller. For example,
                // page 2 asks the service for the second group of 10 entries, however the service
                // numbers its pages.
                String temp = client.getMyVoicesByPage2(params, page, 10);
                LogUtils.e(logTag, "getMyVoicesByPage2 result："+temp);
                ArrayList<VoiceListItemEntity> list = new ArrayList<VoiceListItemEntity>();

                // The service returns JSON text rather than a struct. Gson maps it onto
                // VoiceTqueryData before the items are converted.
                VoiceTqueryData queryData = GsonUtil.jsonToBean(temp, VoiceTqueryData.class);
                // Each model becomes one VoiceListItemEntity in the same order, so the list handed
                // to the listener follows the server's ordering.
                for (THouseholderVoiceInfoModel model : queryData.getDataArrayList()) {
                    list.add(VoiceListItemEntity.parse(model));
                }
                return list;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 回复业主烦恼 */
    public void replyMyVoice(int commandId, boolean showProgressDialog, final int voiceId, final String replyContent, Context context, RspListener rspListener) {
        // Sends the reply text for one voice id. The Boolean from reply is the result.
        ThriftCommand command = new ThriftCommand(commandId, showProgressDialog, context, GlobalURL.REPLY_MY_VOICE, IHouseholderVoiceServiceReply.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return reply((IHouseholderVoiceServiceReply.Client) client);
            }

            public Boolean reply(IHouseholderVoiceServiceReply.Client client) throws Exception {
                return client.reply(voiceId, replyContent);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /***
     * 获取业主详情
     * @param param
     * @param houseId 住户的id
     */
    public static void getResidentDetail(final CommonThrifParam param, final int houseId) {
        // The value passed as houseId is sent under the key "residentId". The response is later
        // read through ResidentInfoModel.
        Map<String, Object> map = new HashMap<>();
        map.put("residentId", houseId);
        // The JSON path builds its command through CommandFactory with a JsonInvoker. The invoker
        // receives the raw response string instead of a Thrift client.
        JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,param.showProgressDialog,param.commandId, GlobalURL.GET_RESIDENT_DETAIL_URL, map, new JsonInvoker() {
            @Override
            public Object perform(String json) throws Exception {
                return parseResult(json);
            }

            public ResidentInfo parseResult(String json) throws Exception {
                // Only the result part of the parsed ResidentInfoModel is returned, so the
                // listener receives a ResidentInfo.
                return GsonUtil.jsonToBean(json, ResidentInfoModel.class).getResult();
            }
        }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 获取我的总管家 */
    public static void getMyGeneralButler(Context context, boolean showProgressDialog, int houseId, Class resultClass, RspListener rspListener) {
        // It always uses the command id GlobalID.HOME_MY_BUTLER_URL_ID. The body holds just the
        // house id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseId", houseId);

        // No invoker is supplied here. resultClass is handed to CommandFactory.createCommand,
        // which decides how the response is turned into a result.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, GlobalID.HOME_MY_BUTLER_URL_ID, GlobalURL.GET_MY_GENERAL_BUTLER, params, resultClass, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 添加管家点评 */
    public static void addButlerComment(Context context, boolean showProgressDialog, int commandId, long userId, int houseId, int attatitude, int resposne, int skill, int isHide, String comment, String picUrl, Class resultClass, RspListener rspListener) {

        // Scores, comment and picture URL sit in an inner map, with keys such as "reponseScore"
        // spelled exactly as the server expects them here.
        Map<String, Object> cParams = new HashMap<String, Object>();
        cParams.put("userId", userId);
        cParams.put("houseId", houseId);
        cParams.put("attitudeScore", attatitude);
        cParams.put("reponseScore", resposne);
        cParams.put("skillScore", skill);
        cParams.put("isHide", isHide);
        cParams.put("comment", comment);
        cParams.put("pictureUrl", picUrl);

        Map<String, Object> params = new HashMap<String, Object>();
        // The inner map is nested under "systemUserPmComment". For example, userId 7 and houseId 3
        // produce {"systemUserPmComment":{"userId":7,"houseId":3,...}} once serialised.
        params.put("systemUserPmComment", cParams);

        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.BUTLER_ADD_COMMENT, params, resultClass, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 获取管家点评 */
    public static void getButlerComments(Context context, boolean showProgressDialog, int commandId, long userId, Class resultClass, RspListener rspListener) {
        Map<String, Object> i = new HashMap<String, Object>();
        LogUtils.v("zxxcs", "000>>>>>>>id=" + userId);
        i.put("userId", userId);
        // The body carries only userId, and the reply is shaped by the caller's resultClass.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.BUTLER_GET_COMMENTS, i, resultClass, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /***
     * 获取转出信息
     * @param param           通用参数
     * @param householderId  原户主
     * @param prepHouseholderId  目标户主
     */
    public static void getTransferOutDetail(final CommonThrifParam param, final String householderId,
                                            final String prepHouseholderId) {
        // Both householder ids are plain strings. targetHouseholderIds takes whatever single
        // string the caller provides.
        Map<String, String> innermap = new HashMap<>();
        innermap.put("originHouseholderId", householderId);
        innermap.put("targetHouseholderIds", prepHouseholderId);

        Map<String, Object> params = new HashMap<>();
        // The inner map is nested under "params", so the body reads
        // {"params":{"originHouseholderId":..,"targetHouseholderIds":..}}.
        params.put("params", innermap);

        JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,param.showProgressDialog,param.commandId, GlobalURL.GET_TRANSFER_OUT_DETAIL_URL, params, new JsonInvoker() {
            @Override
            public Object perform(String json) throws Exception {
                return parseResult(json);
            }

            public TransferInfo parseResult(String json) throws Exception {
                // Transfer-out and transfer-in replies share TransferInfoModel, and only its
                // result is returned.
                return GsonUtil.jsonToBean(json, TransferInfoModel.class).getResult();
            }
        }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /***
     * 获取转入信息
     * @param param           通用参数
     * @param houseId        已绑定房屋id
     * @param communityId   目标小区id
     * @param isSendToJointer   转赠给对方上层户主（true传给目标户主  false传给原户主）  没有传null
     */
    public static void getTransferInDetail(final CommonThrifParam param, final String houseId,
                                           final String communityId, final String isSendToJointer) {
        Map<String, String> innermap = new HashMap<>();
        innermap.put("houseId", houseId);
        innermap.put("communityId", communityId);
        // isSendToJointer is left out entirely when blank. For example, null gives
        // {"params":{"houseId":..,"communityId":..}} with no third key.
        if (!StringUtils.isBlank(isSendToJointer)) innermap.put("isSendToJointer", isSendToJointer);

        Map<String, Object> params = new HashMap<>();
        params.put("params", innermap);

        JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,param.showProgressDialog,param.commandId,
                GlobalURL.GET_TRANSFER_IN_DETAIL_URL, params, new JsonInvoker() {
            @Override
            public Object perform(String json) throws Exception {
                return parseResult(json);
            }

            public TransferInfo parseResult(String json) throws Exception {
                // Parsed the same way as getTransferOutDetail, so both listeners receive a
                // TransferInfo.
                return GsonUtil.jsonToBean(json, TransferInfoModel.class).getResult();
            }
        }, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /** 前缴业务 */
    public void getHousePrepay(Context context,Boolean showProgressDialog, int commandID, Map<String, Object> map, RspListener rspListener) {
        // The context is captured by the invoker and used when the response is parsed. It must
        // still be able to resolve resources at that point.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandID, GlobalURL.PM_GET_HOUSEPREPAY, map, new JsonInvoker() {
            @Override
            public Object perform(String json) throws Exception {
                return parseHousePrepay(json);
            }

            // Reads the "result" object and collects prepayment categories into one list, ending
            // with the separately reported yzb block. It returns a map with three keys.
            public HashMap<String, Object> parseHousePrepay(String json) throws Exception {

                // getJSONObject throws a JSONException when "result" is missing, and that
                // exception propagates out of perform as a command failure.
                JSONObject jsonObject = new JSONObject(json).getJSONObject("result");

                //预缴总额
                String prepayTotalAmount = jsonObject.optString("prepayTotalAmount", "0");
                //是否启用预缴功能
                boolean inited = jsonObject.optBoolean("enable", false);

                // optJSONObject returns null when the key is absent, so either prepayment block
                // may be missing without raising an error.
                JSONObject housePMPrepay = jsonObject.optJSONObject("housePMPrepay");
                //除易业宝外的其他数据类型
                List<PaymentPreModel> infos = new ArrayList<PaymentPreModel>();
                // Items under "prepayPMItems" are parsed with Gson and added first, so they always
                // come before the yzb entry in infos.
                if (housePMPrepay != null) {
                    List<PaymentPreModel> strings = GsonUtil.jsonToList(housePMPrepay.optString("prepayPMItems"), new TypeToken<List<PaymentPreModel>>() {
                    }.getType());
                    infos.addAll(strings);
                }
                //易业宝数据
                JSONObject yzbHousePrepay = jsonObject.optJSONObject("yzbHousePrepay");
                // A single synthetic entry with type 1 stands for the whole yzbHousePrepay block.
                // Its amount defaults to an empty string when "yzbPrepayBalance" is missing, and
                // its name comes from string resources.
                if (yzbHousePrepay != null) {
                    PaymentPreModel yzbModel = new PaymentPreModel();
                    yzbModel.setType(1);
                    yzbModel.setPrepayAmount(yzbHousePrepay.optString("yzbPrepayBalance", ""));
                    yzbModel.setPrepayCategoryName(context.getString(R.string.property_payment_yzb_name));

                    // The block's own items are parsed separately and attached to that one entry
                    // instead of being added to infos individually.
                    List<PaymentYZBPreModel> yzblist = GsonUtil.jsonToList(yzbHousePrepay.optString("yzbItems"), new TypeToken<List<PaymentYZBPreModel>>() {
                    }.getType());
                    yzbModel.setPaymentYZBPreModels(yzblist);
                    infos.add(yzbModel);
                }

                // The output map renames "enable" to "isEnable". For example,
                // {"result":{"prepayTotalAmount":"120.50","enable":true}} with neither sub-block
                // gives prepayTotalAmount "120.50", isEnable true and an empty infos list.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("prepayTotalAmount", prepayTotalAmount);
                map.put("isEnable", inited);
                map.put("infos", infos);
                return map;
            }
        }, rspListener);

        // Queued like every other command here. The returned map reaches the listener as the
        // result.
        TaskManager.getInstance().addCommand(command);
    }
}
