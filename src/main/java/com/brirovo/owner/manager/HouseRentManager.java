/*
 * Builds and queues remote service calls for house rental listings: reading property constants,
 * publishing, editing, reading and deleting a listing, changing and logging lease status,
 * favorites, and several list queries. Each public method wraps a ClientUtils.Invoker in a
 * ThriftCommand, together with a request id, a loading flag, the context, a GlobalURL endpoint, a
 * Thrift client class and the caller's RspListener, then hands the command to the TaskManager
 * singleton. Every method returns void, so any result leaves only through the command and its
 * listener. Call arguments are captured as final locals, and the anonymous invoker reads them when
 * the command performs the call. The only shared state is the lazily created singleton instance.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.house.lease.thrift.IHouseCollectServiceCollectHouse;
import com.alrebex.house.lease.thrift.IHouseCollectServiceIsCollect;
import com.alrebex.house.lease.thrift.IHouseCollectServiceQueryMyCollectHouse;
import com.alrebex.house.lease.thrift.IHouseLeaseServiceQueryHouseLeaseStatusLog;
import com.alrebex.house.lease.thrift.IHouseLeaseServiceUpdateHouseLeaseStatus;
import com.alrebex.house.lease.thrift.IHouseResourceServiceAddHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceDeleteHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceFindHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryHouseResourceDetail;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryMyMultiHouseLeaseInfo;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryMyMultiHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryPropertyConstants;
import com.alrebex.house.lease.thrift.IHouseResourceServiceUpdateHouseResource;
import com.alrebex.house.lease.thrift.THouseImg;
import com.alrebex.house.lease.thrift.THouseResource;
import com.alrebex.house.lease.thrift.THouseResourceData;
import com.alrebex.house.lease.thrift.TMultiHouseResource;
import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.houserent.HouseRentCommResult;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentImage;
import com.brirovo.owner.model.houserent.HouseRentPropertyConstants;
import com.brirovo.owner.model.houserent.HouseRentStatusLogList;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TServiceClient;

/**
 * 
 * @ClassName: HouseRentManager
 * @Description: 房屋租赁模块业务类
 *
 */
public final class HouseRentManager {
    public static final String TAG = HouseRentManager.class.getSimpleName();
    /**
     * Holds the one shared manager; it stays null until the first getInstance call creates it.
     */
    private static HouseRentManager instance = null;

    /**
     * Private so that instances can only come from getInstance.
     */
    private HouseRentManager() {
    }

    /**
     * Creates the manager on the first call and returns that same object on every later call,
     * since the null check fails once instance is set.
     */
    public static HouseRentManager getInstance() {
        if (instance == null) {
            instance = new HouseRentManager();
        }
        return instance;
    }

    /**
     * 
     * @Title: queryPropertyConstants
     * @Description: 租赁模块-查询常量列表
     * @param reqId
     * @param showLoading
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryPropertyConstants(int reqId, boolean showLoading, Context mContext, RspListener listener) {
        // The client class passed here has to match the cast inside perform: perform casts the
        // TServiceClient it receives to that type, so a mismatch would throw ClassCastException
        // when the command runs.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.HOUSE_RENT_QUERY_CONTANTS,
                IHouseResourceServiceQueryPropertyConstants.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                // Delegates to a typed execute method so the service call can use the concrete
                // client's methods while perform keeps the generic Invoker signature.
                return execute((IHouseResourceServiceQueryPropertyConstants.Client) tClient);
            }
            
            public HouseRentPropertyConstants execute(IHouseResourceServiceQueryPropertyConstants.Client tc) throws Exception {
                // The service answers with a JSON string, which GsonUtil maps onto
                // HouseRentPropertyConstants before it is returned as the command result.
                return GsonUtil.jsonToBean(tc.queryPropertyConstants(), HouseRentPropertyConstants.class);
            }
        }, listener);

        // Queuing the command is the only side effect; nothing is returned to the caller here.
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: addHouseResource
     * @Description: 租赁模块-发布新的房源
     * @param reqId
     * @param showLoading
     * @param hData
     * @param mContext
     * @param listener
     * @see void
     */
    public void addHouseResource(int reqId, boolean showLoading, HouseRentDetail hData, Context mContext, RspListener listener) {
        // Copies the app model into a Thrift THouseResource up front. It is final so the anonymous
        // invoker can capture it. No house resource id, description, cover picture, status,
        // operator or audit fields are set here; updateHouseResource sets those.
        final THouseResource houseResource = new THouseResource();
        houseResource.setHouseId(hData.getHouseId());
        houseResource.setCommunityId(hData.getCommunityId());
        houseResource.setBuildingId(hData.getBuildingId());
        houseResource.setTotalArea(hData.getTotalArea());
        houseResource.setFloor(hData.getFloor());
        houseResource.setTotalFloor(hData.getTotalFloor());
        houseResource.setBuildingAge(hData.getBuildingAge());
        houseResource.setOwnerAdditionalDesc(hData.getOwnerAdditionalDesc());
        // The model's getters getExceptPrice, getContractPerson and getContractPhone feed the
        // Thrift expectPrice, contactPerson and contactPhone fields respectively.
        houseResource.setExpectPrice(hData.getExceptPrice());
        houseResource.setContactPerson(hData.getContractPerson());
        houseResource.setContactPhone(hData.getContractPhone());
        houseResource.setProperties(hData.getProperties());
        // Converts each HouseRentImage into a THouseImg carrying only its id and URL. An empty
        // picture list produces an empty list, but a null one makes the for-each throw
        // NullPointerException before any command is queued.
        List<THouseImg> picList = new ArrayList<THouseImg>();
        for (HouseRentImage image : hData.getPictures()) {
            THouseImg houseImg = new THouseImg();
            houseImg.setImgId(image.getImgId());
            houseImg.setImgUrl(image.getImgUrl());
            picList.add(houseImg);
        }
        houseResource.setPictures(picList);

        // The add endpoint is paired with the add client class, and perform casts to that same
        // class.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.HOUSE_RENT_ADD_HOUSE_RESOURCE,
                IHouseResourceServiceAddHouseResource.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceAddHouseResource.Client) tClient);
            }
            
            public Long execute(IHouseResourceServiceAddHouseResource.Client tc) throws Exception {
                // Passes the service's Long result through unchanged as the command result.
                return tc.addHouseResource(houseResource);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: updateHouseResource
     * @Description: 租赁模块-修改房源
     * @param reqId
     * @param showLoading
     * @param hData
     * @param mContext
     * @param listener
     * @see void
     */
    public void updateHouseResource(int reqId, boolean showLoading, HouseRentDetail hData, Context mContext, RspListener listener) {
        // Builds a fuller THouseResource than addHouseResource. It includes the house resource id,
        // which identifies the listing being changed.
        final THouseResource houseResource = new THouseResource();
        houseResource.setHouseResourceId(hData.getHouseResourceId());
        houseResource.setHouseId(hData.getHouseId());
        houseResource.setCommunityId(hData.getCommunityId());
        houseResource.setBuildingId(hData.getBuildingId());
        // The model getter getHouseDscription supplies the Thrift houseDescription field.
        houseResource.setHouseDescription(hData.getHouseDscription());
        houseResource.setTotalArea(hData.getTotalArea());
        houseResource.setFloor(hData.getFloor());
        houseResource.setTotalFloor(hData.getTotalFloor());
        houseResource.setBuildingAge(hData.getBuildingAge());
        houseResource.setCoverPicture(hData.getCoverPicture());
        houseResource.setOwnerAdditionalDesc(hData.getOwnerAdditionalDesc());
        houseResource.setExpectPrice(hData.getExceptPrice());
        houseResource.setContactPerson(hData.getContractPerson());
        houseResource.setContactPhone(hData.getContractPhone());
        houseResource.setProperties(hData.getProperties());
        List<THouseImg> picList = new ArrayList<THouseImg>();
        // Same image conversion as in addHouseResource, with the same requirement that getPictures
        // is not null.
        for (HouseRentImage image : hData.getPictures()) {
            THouseImg houseImg = new THouseImg();
            houseImg.setImgId(image.getImgId());
            houseImg.setImgUrl(image.getImgUrl());
            picList.add(houseImg);
        }
        houseResource.setPictures(picList);
        // Status, operator, creation time, location, audit, manager and serial number values are
        // copied from hData as they were read, so the object sent carries whatever the model
        // currently holds for them.
        houseResource.setStatus(hData.getStatus());
        houseResource.setOperatorId(hData.getOperatorId());
        houseResource.setCreateTime(hData.getCreateTime());
        houseResource.setLocation(hData.getLocation());
        houseResource.setOperatorName(hData.getOperatorName());
        houseResource.setAuditEvaluation(hData.getAuditEvaluation());
        houseResource.setManagerInfo(hData.getManagerInfo());
        houseResource.setSerialNumber(hData.getSerialNumber());

        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext,
                GlobalURL.HOUSE_RENT_UPDATE_HOUSE_RESOURCE, IHouseResourceServiceUpdateHouseResource.Client.class,
                new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceUpdateHouseResource.Client) tClient);
            }
            
            // Returns the service's Boolean answer unchanged.
            public Boolean execute(IHouseResourceServiceUpdateHouseResource.Client tc) throws Exception {
                return tc.updateHouseResource(houseResource);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: queryHouseResourceDetail
     * @Description: 租赁模块-查询房源详情
     * @param reqId
     * @param houseResourceId
     * @param showLoading
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryHouseResourceDetail(int reqId, final long houseResourceId, boolean showLoading, Context mContext,
            RspListener listener) {

        // houseResourceId is a final long so the invoker can read it later, when the command runs
        // the query.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.QUERY_HOUSE_RESOURCE_DETAIL,
                IHouseResourceServiceQueryHouseResourceDetail.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceQueryHouseResourceDetail.Client) tClient);
            }
            
            public HouseRentDetail execute(IHouseResourceServiceQueryHouseResourceDetail.Client tc) throws Exception {
                // HouseRentDetail.parse turns the service's answer into the app's detail model
                // before it becomes the command result.
                return HouseRentDetail.parse(tc.queryHouseResourceDetail(houseResourceId));
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: deleteHouseResource
     * @Description: 租赁模块-删除房源
     * @param reqId
     * @param houseResourceId
     * @param showLoading
     * @param mContext
     * @param listener
     * @see void
     */
    public void deleteHouseResource(int reqId, final long houseResourceId, boolean showLoading, Context mContext,
            RspListener listener) {
        // Deletion is identified only by the house resource id captured from the argument.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.QUERY_HOUSE_RESOURCE_DELETE,
                IHouseResourceServiceDeleteHouseResource.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceDeleteHouseResource.Client) tClient);
            }
            
            public Boolean execute(IHouseResourceServiceDeleteHouseResource.Client tc) throws Exception {
                // The Boolean from the service is the command result; nothing else is checked
                // here.
                return tc.deleteHouseResource(houseResourceId);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: updateHouseLeaseStatus
     * @Description: 租赁模块-租赁状态修改
     * @param reqId
     * @param hData
     * @param showLoading
     * @param mContext
     * @param listener
     * @see void
     */
    public void updateHouseLeaseStatus(int reqId, final String hData, boolean showLoading, Context mContext, RspListener listener) {
        // hData here is a String that is passed to the service as given; this method neither
        // builds nor checks it.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.QUERY_HOUSE_RESOURCE_UPDATE,
                IHouseLeaseServiceUpdateHouseLeaseStatus.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseLeaseServiceUpdateHouseLeaseStatus.Client) tClient);
            }
            
            public HouseRentCommResult execute(IHouseLeaseServiceUpdateHouseLeaseStatus.Client tc) throws Exception {
                // The reply is JSON that GsonUtil maps onto HouseRentCommResult.
                return GsonUtil.jsonToBean(tc.updateHouseLeaseStatus(hData), HouseRentCommResult.class);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: queryHouseLeaseStatusLog
     * @Description: 租赁模块-查询租赁状态变更历史记录
     * @param reqId
     * @param hId
     * @param showLoading
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryHouseLeaseStatusLog(int reqId, final String hId, boolean showLoading, Context mContext, RspListener listener) {
        // hId is a String handed straight to the log query.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.HOUSE_RENT_QUERY_STATUS_LOG,
                IHouseLeaseServiceQueryHouseLeaseStatusLog.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseLeaseServiceQueryHouseLeaseStatusLog.Client) tClient);
            }
            
            public HouseRentStatusLogList execute(IHouseLeaseServiceQueryHouseLeaseStatusLog.Client tc) throws Exception {
                // The status change history comes back as JSON and is mapped onto
                // HouseRentStatusLogList.
                return GsonUtil.jsonToBean(tc.queryHouseLeaseStatusLog(hId), HouseRentStatusLogList.class);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * thrift是否收藏房源
     * 
     * @param reqId
     * @param houseResourceId
     * @param showLoading
     * @param mContext
     * @param listener
     */
    public void isCollect(int reqId, final long houseResourceId, boolean showLoading, Context mContext, RspListener listener) {
        // Asks whether the given listing is collected and yields the service's Boolean as the
        // result.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.HOUSE_RENT_QUERY_IS_COLLECT,
                IHouseCollectServiceIsCollect.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseCollectServiceIsCollect.Client) tClient);
            }
            
            public Boolean execute(IHouseCollectServiceIsCollect.Client tc) throws Exception {
                return tc.isCollect(houseResourceId);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 用户收藏房源
     * 
     * @param reqId
     * @param houseResourceId
     * @param isCollect
     * @param showLoading
     * @param mContext
     * @param listener
     */
    public void collectHouse(int reqId, final long houseResourceId, final boolean isCollect, boolean showLoading, Context mContext,
            RspListener listener) {
        // Both the id and the isCollect flag are final so the invoker can capture them, and both
        // are sent together in one call.
        ThriftCommand cmd = new ThriftCommand(reqId, showLoading, mContext, GlobalURL.HOUSE_RENT_SET_HOUSE_COLLECT,
                IHouseCollectServiceCollectHouse.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseCollectServiceCollectHouse.Client) tClient);
            }
            
            public Boolean execute(IHouseCollectServiceCollectHouse.Client tc) throws Exception {
                // The result is whatever Boolean the collect service returns for that id and flag.
                return tc.collectHouse(houseResourceId, isCollect);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: queryMyMultiHouseResource
     * @Description: 租赁模块— 我的房源列表
     * @param showLoading
     * @param offset
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryMyMultiHouseResource(boolean showLoading, final int offset, Context mContext, RspListener listener) {
        // Unlike the methods above, this takes no reqId and always uses the fixed
        // GlobalID.HOUSE_RENT_QUERY_MY_HOUSELEASE. Every call therefore carries the same request
        // id, whichever caller made it.
        ThriftCommand cmd = new ThriftCommand(GlobalID.HOUSE_RENT_QUERY_MY_HOUSELEASE, showLoading, mContext,
                GlobalURL.HOUSE_RENT_QUERY_MY_HOUSELEASE,
                IHouseResourceServiceQueryMyMultiHouseResource.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceQueryMyMultiHouseResource.Client) tClient);
            }
            
            public List<THouseResource> execute(IHouseResourceServiceQueryMyMultiHouseResource.Client tc) throws Exception {
                // offset is passed through unchanged, and the raw Thrift list of THouseResource is
                // returned without conversion to app models.
                return tc.queryMyMultiHouseResource(offset);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: findHouseResource
     * @Description: 租赁模块-搜索房源
     * @param showLoading
     * @param condition
     * @param mContext
     * @param listener
     * @see void
     */
    public void findHouseResource(boolean showLoading, final String condition, Context mContext, RspListener listener) {
        // Uses the fixed GlobalID.HOUSE_RENT_FIND_HOUSELEASE_LIST request id instead of a
        // caller-supplied one.
        ThriftCommand cmd = new ThriftCommand(GlobalID.HOUSE_RENT_FIND_HOUSELEASE_LIST, showLoading, mContext,
                GlobalURL.HOUSE_RENT_FIND_HOUSELEASE_LIST,
                IHouseResourceServiceFindHouseResource.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceFindHouseResource.Client) tClient);
            }
            
            public THouseResourceData execute(IHouseResourceServiceFindHouseResource.Client tc) throws Exception {
                // condition is a String sent unchanged, and the THouseResourceData reply is
                // returned as is, with no JSON parsing.
                return tc.findHouseResource(condition);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: queryMyCollectHouse
     * @Description: 租赁模块— 我的收藏列表
     * @param showLoading
     * @param condition
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryMyCollectHouse(boolean showLoading, final String condition, Context mContext, RspListener listener) {
        // Fixed request id GlobalID.HOUSE_RENT_QUERY_MY_COLLECTHOUSE, with the collect service's
        // client class instead of the resource service's.
        ThriftCommand cmd = new ThriftCommand(GlobalID.HOUSE_RENT_QUERY_MY_COLLECTHOUSE, showLoading, mContext,
                GlobalURL.HOUSE_RENT_QUERY_MY_COLLECTHOUSE,
                IHouseCollectServiceQueryMyCollectHouse.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseCollectServiceQueryMyCollectHouse.Client) tClient);
            }
            
            public THouseResourceData execute(IHouseCollectServiceQueryMyCollectHouse.Client tc) throws Exception {
                // Like findHouseResource, this takes a condition String and returns
                // THouseResourceData directly.
                return tc.queryMyCollectHouse(condition);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 
     * @Title: queryMyMultiHouseLeaseInfo
     * @Description: 租赁模块— 有新消息的房源列表
     * @param showLoading
     * @param offset
     * @param mContext
     * @param listener
     * @see void
     */
    public void queryMyMultiHouseLeaseInfo(boolean showLoading, final int offset, Context mContext, RspListener listener) {
        // Fixed request id GlobalID.HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE, following the same
        // pattern as queryMyMultiHouseResource.
        ThriftCommand cmd = new ThriftCommand(GlobalID.HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE, showLoading, mContext,
                GlobalURL.HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE,
                IHouseResourceServiceQueryMyMultiHouseLeaseInfo.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient tClient) throws Exception {
                return execute((IHouseResourceServiceQueryMyMultiHouseLeaseInfo.Client) tClient);
            }
            
            public List<TMultiHouseResource> execute(IHouseResourceServiceQueryMyMultiHouseLeaseInfo.Client tc) throws Exception {
                // offset goes through unchanged, and the result is the raw list of
                // TMultiHouseResource from the service.
                return tc.queryMyMultiHouseLeaseInfo(offset);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
