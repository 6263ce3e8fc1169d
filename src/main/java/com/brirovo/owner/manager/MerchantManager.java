/*
 * Builds request parameters for merchant server calls and queues each call as a JsonCommand on the
 * shared TaskManager. The calls cover categories, merchant detail, image pages and uploads,
 * householder merchant lists, voucher-apply merchants, communities with merchants, and comments.
 * Each request method puts its arguments in a Map, often nested under one key such as "param" or
 * "commentParam", and hands it with a GlobalURL endpoint to CommandFactory before calling
 * addCommand. Request methods return void, so results reach the caller only through the
 * RspListener. Each one gives CommandFactory either a response class or an inline JsonInvoker
 * whose perform delegates to parse. The object has no per-call fields, so calls can be made in any
 * order.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.MerchantRegionModel;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton reached through getInstance; it has no instance fields, so the shared
 * object carries no request state.
 */
public class MerchantManager {

    public static final String TAG = MerchantManager.class.getSimpleName();

    private static MerchantManager instance = null;

    public static MerchantManager getInstance() {

        // The object is created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new MerchantManager();
        }
        return instance;
    }

    /**
     * 获取分类列表
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param type
     * @param communityId
     * @param rspListener
     */
    public void getCategoryList(final Context context, final boolean showProgressDialog, final int commandId,
                                final int type, final int communityId, final RspListener rspListener) {
        // Both values are autoboxed ints, so this Hashtable never receives the null value it would
        // reject.
        Map<String, Object> params = new Hashtable<>();
        params.put("type", type);
        params.put("communityId", communityId);
        // The filter fields are nested under "param", e.g. type 2 and communityId 15 give
        // {"param":{"type":2,"communityId":15}}.
        Map<String, Object> map = new Hashtable<>();
        map.put("param", params);

        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.GET_CATEGORY_LIST,
                map, new JsonInvoker() {
                    // perform only delegates to parse, which returns the response text unchanged,
                    // so the result for this command is the raw JSON String and the listener must
                    // parse it itself.
                    @Override
                    public Object perform(String jsonString) throws Exception {
                        return parse(jsonString);
                    }
                    public String parse(String jsonString) throws Exception {
                        return jsonString;
                    }
                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    public void getMerchantDetailForFrontEnd(final Context context, final boolean showProgressDialog,
                                             final int commandId, final long merchantId, final RspListener rspListener) {
        // merchantId is sent at top level, without a wrapping key, as a boxed Long.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);

        // As in getCategoryList, the invoker yields the unparsed JSON string.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.GET_MERCHANT_DETAIL_FOR_FRONT_END,
                map, new JsonInvoker() {
                    @Override
                    public Object perform(String jsonString) throws Exception {
                        return parse(jsonString);
                    }
                    public String parse(String jsonString) throws Exception {
                        return jsonString;
                    }
                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    public void getImageListByPage(final Context context, final boolean showProgressDialog, final int commandId,
                                   final String merchantId,final int pageNum,final int pageSize, final Class clazz,
                                   final RspListener listener) {
        // merchantId stays a String here, whereas uploadMerchantImage converts it to a Long before
        // sending; the paging key is "pageNum" rather than "pageNo".
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);

        // No invoker here: the response class clazz is handed to CommandFactory with the listener,
        // so the caller picks the result type.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId,
                GlobalURL.GET_IMAGE_LIST_BY_PAGE, map, clazz, listener);

        TaskManager.getInstance().addCommand(command);
    }

    public void uploadMerchantImage(final Context context, final boolean showProgressDialog, final int commandId,
                                   final String merchantId, String imageUrls, final RspListener listener) {
        // A null imageUrls returns at once: no command is queued and the listener is never called.
        if (imageUrls == null) {
            return;
        }
        // strip the trailing "#_#" separator
        if (imageUrls.endsWith("#_#")) {
            // Removes exactly one trailing separator: "a.jpg#_#b.jpg#_#" becomes "a.jpg#_#b.jpg",
            // while "a.jpg#_##_#" keeps one "#_#".
            imageUrls = imageUrls.substring(0, imageUrls.length()-3);
        }
        Map<String, Object> map1 = new HashMap<>();
        map1.put("imageUrls", imageUrls);
        // trim runs before Long.valueOf, so " 1024 " becomes 1024L; a non-numeric merchantId
        // throws NumberFormatException and a null one throws NullPointerException, both before any
        // command is built.
        map1.put("merchantId",Long.valueOf(merchantId.trim()));
        // imgSource is sent as 1 on every upload made through this method.
        map1.put("imgSource",1);
        Map<String, Object> map = new HashMap<>();
        // The three image fields travel nested under "merchantImageParams".
        map.put("merchantImageParams", map1);

        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.UPLOAD_MERCHANT_IMAGE, map, new JsonInvoker() {
                    @Override
                    public Object perform(String jsonString) throws Exception {
                        return parse(jsonString);
                    }
                    public String parse(String jsonString) throws Exception {
                        return jsonString;
                    }
                }, listener);

        TaskManager.getInstance().addCommand(command);
    }

    public void getMerchantListByPageForHouseholder(final Context context, final boolean showProgressDialog,final int commandId,
                                                final Map<String, Object> queryParams, final int pageNo,
                                                final int pageSize, final Class clazz, final RspListener listener) {
        // queryParams is forwarded as given and nested under "queryParams", while pageNo and
        // pageSize sit beside it at top level.
        Map<String, Object> map = new HashMap<>();
        map.put("queryParams", queryParams);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId,
                GlobalURL.GET_MERCHANT_LIST_BY_PAGE_FOR_HOUSEHODER, map, clazz, listener);

        TaskManager.getInstance().addCommand(command);
    }

    public void getMerchantOfVoucherApply(final Context context, final Boolean showProgressDialog,int
            commandId, Map<String, Object> params, final Class clazz, final RspListener listener) {

        // params is sent exactly as the caller built it; no wrapping key is added.
        JsonCommand command = CommandFactory.createCommand(context,
                showProgressDialog, commandId, GlobalURL.GET_MERCHANT_OF_VOUCHER_APPLY, params, clazz, listener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Only assembles the four filter fields into a fresh map and sends nothing; a null searchText
     * is kept, since HashMap accepts null values.
     */
    public Map<String, Object> buildCategoryParams(final int categoryId, final int typeId,
                                                      final String searchText, final int communityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("typeId", typeId);
        map.put("searchText", searchText);
        map.put("communityId", communityId);

        return map;
    }

    /**
     * Context, dialog flag, command id and listener come from the CommonThrifParam bundle instead
     * of separate arguments.
     */
    public void getHasMerchantCommunities(final CommonThrifParam param) {
        // No parameter map is supplied for this request; null is passed in its place.
        JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
                param.showProgressDialog, param.commandId, GlobalURL.GET_HAS_MERCHANT_COMMUNITIES,
                null, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonString) throws Exception {
                        return parse(jsonString);
                    }

                    // Unlike the other invokers here, parse converts the reply: Gson maps the JSON
                    // to MerchantRegionModel and RegionInfo.parseMerchantModelList turns its
                    // result into the List<RegionInfo> that perform returns. An exception from
                    // either step propagates out of perform.
                    public List<RegionInfo> parse(String jsonString) throws Exception {

                        MerchantRegionModel model = GsonUtil.jsonToBean(jsonString, MerchantRegionModel.class);
                        List<RegionInfo> list = RegionInfo.parseMerchantModelList(model.getResult());

                        return list;
                    }
                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    public void getMerchantCommentByPage(final CommonThrifParam param, final int merchantId,
                                         final int pageNo, final int pageSize, final Class clazz) {
        Map<String, Object> map = new HashMap<>();
        // The paging fields are nested under "getCommentParam", e.g. merchant 7, page 1, size 20
        // give {"getCommentParam":{"merchantId":7,"pageNo":1,"pageSize":20}}.
        map.put("getCommentParam", buildCommentPageParams(merchantId , pageNo , pageSize));
        JsonCommand command = CommandFactory.createCommand(param.context, param.showProgressDialog,
                param.commandId, GlobalURL.GET_MERCHANT_COMMENT_BY_PAGE, map, clazz, param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Shared paging helper; merchantId is an int here, unlike the String and long ids used by
     * other methods.
     */
    private Map<String, Object> buildCommentPageParams(final int merchantId, final int pageNo, final int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId",merchantId);
        map.put("pageNo" , pageNo);
        map.put("pageSize" , pageSize);
        return map;
    }

    /**
     * Sends only merchantId, nested under "paramsIn", and passes clazz as the response type.
     */
    public void preCommentMerchant(final CommonThrifParam param, final int merchantId, final Class clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", merchantId);

        Map<String, Object> map = new HashMap<>();
        map.put("paramsIn", params);
        JsonCommand command = CommandFactory.createCommand(
                param.context, param.showProgressDialog, param.commandId, GlobalURL.PRE_COMMENT_MERCHANT, map, clazz, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    public void commentMerchant(final CommonThrifParam param, final int merchantId, final String imageUrls,
                                final int valuation, final String content) {
        Map<String, Object> map = new HashMap<>();
        // The comment body sits under "commentParam"; buildCommentParams sends valuation as
        // "starLevel" and content as "commentContent".
        map.put("commentParam", buildCommentParams(merchantId, imageUrls, valuation, content));

        // The invoker returns the reply text unchanged, so the listener gets the raw JSON string.
        JsonCommand command = CommandFactory.createCommandWithInvoker(
                param.context, param.showProgressDialog, param.commandId, GlobalURL.COMMENT_MERCHANT, map, new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }

            public String parse(String jsonString) throws Exception {
                return jsonString;
            }
        }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * imageUrls and content go in as given, nulls included; unlike uploadMerchantImage, no
     * trailing "#_#" is trimmed.
     */
    private Map<String, Object> buildCommentParams(final int merchantId, final String imageUrls,
                                                      final int valuation, final String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("imageUrls", imageUrls);
        map.put("starLevel", valuation);
        map.put("commentContent", content);

        return map;
    }
}
