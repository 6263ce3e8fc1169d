/*
 * Collects user view and action events as pooled TStat records and uploads them in batches over a
 * Thrift call. reportView and reportAction both go through report, which packs the fields into a
 * string map for addStat. addStat turns that map into a TStat with buildStat and appends it to the
 * static pendingStats list. Once the list holds more than 20 entries, flushStats swaps in an empty
 * list and queues a ThriftCommand on TaskManager. That command sends the detached batch with
 * addStatList and then hands each record back to TStatPool.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pub.stat.thrift.IStatServiceRegStat;
import com.alrebex.pub.stat.thrift.TStat;
import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.IPUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.helper.TStatPool;
import com.brirovo.owner.helper.UserSession;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TServiceClient;

/**
 * 上报用户数据, 先缓存, 超过20条后批量上送.
 * <ol>
 * <li>
 * {@link #reportView(long, String, Context)} 界面浏览记录、
 * {@link #reportAction(long, String, Context)} 操作记录</li>
 * <li>
 * 批量上送：{@link #flushStats(Context)}</li>
 * </ol>
 */
public final class StatReporter {

	/**
	 * 待批量上送的数据，达到一定大小之后上送.
	 */
	private static ArrayList<TStat> pendingStats = new ArrayList<TStat>();

	/**
	 * Shared by buildStat to render both the visit time and the leave time to the second, in
	 * 24-hour form.
	 */
	private static final SimpleDateFormat dateFormat = 
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Computed once when the class loads, from LocalDisplay's pixel sizes; for example, 1080 and
	 * 1920 give "1080*1920", and later changes to those fields are not picked up.
	 */
	private static final String resolution = 
			LocalDisplay.screenWidthPixels + "*" + LocalDisplay.screenHeightPixels;
	
	private static ArrayList<ThriftCommand> commandQueue = new ArrayList<ThriftCommand>();

	/**
	 * 上送用户操作记录.
	 * 
	 * @param visitTime
	 *            用户操作时间
	 * @param currentUrl
	 *            当前页面url
	 * @param context
	 *            {@link Context}
	 *            
	 */
	public static void reportAction(long visitTime, String currentUrl, Context context) {
		report(visitTime, currentUrl, "ACTION", "A01", context);
	}

	/**
	 * 上送用户浏览记录.
	 * 
	 * @param visitTime
	 *            浏览时刻
	 * @param currentUrl
	 *            当前页面url
	 * @param context
	 *            {@link Context}
	 */
	public static void reportView(long visitTime, String currentUrl, Context context) {
		// Same as reportAction except that actionType is "VIEW"; both send reportFlag "A01".
		report(visitTime, currentUrl, "VIEW", "A01", context);
	}
	
	/**
	 * 统计数据上报.
	 * 
	 * @param visitTime
	 *           浏览时刻
	 * @param currentUrl
	 *           当前页面url
	 * @param actionType
	 *           VIEW浏览型，ACTION动作型
	 * @param reportFlag
	 *           上报标志
	 * @param context
	 *            {@link Context}
	 */
	public static void report(long visitTime, String currentUrl, 
			String actionType, String reportFlag, Context context) {
		// visitTime travels as a decimal string here and is parsed back to a long in buildStat.
		Map<String, String> params = new HashMap<String, String>();
		params.put("visitTime", visitTime + "");
		params.put("currentUrl", currentUrl);
		params.put("actionType", actionType);
		params.put("reportFlag", reportFlag);
		StatReporter.addStat(GlobalID.ADDSTAT_ID, params, context);
	}

	public static void addStat(final int commandId, final Map<String, String> params,
            final Context context) {
        // The record is built right away, so its leaveTime is the moment of this call, not the
        // moment of the upload.
        final TStat stat = buildStat(params, context);
        pendingStats.add(stat);
		// The check runs after the add, so the flush happens on the 21st queued record and a batch
		// from this path holds 21 stats; fewer stay in memory until flushStats is called directly.
		if (pendingStats.size() > 20) {
			flushStats(context);
		}
    }

	public static void flushStats(Context context) {
		// The current list is captured before the swap, so the background upload works on a list
		// that no later addStat call appends to.
		final ArrayList<TStat> stats = pendingStats;
		pendingStats = new ArrayList<TStat>();
		ThriftCommand command = ThriftCommand.obtain(GlobalID.ADDSTATLIST_ID, false, context,
				GlobalURL.ADDSTATLIST_URL, IStatServiceRegStat.Client.class,
				new ClientUtils.Invoker() {
					@Override
					public Object perform(TServiceClient client)
							throws Exception {
						return upload((IStatServiceRegStat.Client) client);
					}

					public Boolean upload(IStatServiceRegStat.Client client)
							throws Exception {
						// Success or failure is only logged, and the batch is not queued again
						// either way.
						if (client.addStatList(stats)) {
							LogUtils.v("---------------------- >>>> 埋点批量上传成功");
						} else {
							LogUtils.v("---------------------- >>>> 埋点批量上传失败");
						}
						// Once returned to TStatPool, these objects may be reused, so nothing
						// should read them after this loop.
						for (TStat stat : stats)
							TStatPool.recycle(stat);
						return true;
					}
				}, new RspListener() {

					@Override
					public void onSuccess(Command command, Object resultObject) {
					}

					@Override
					public void onFailure(Command command) {
					}
				});
		TaskManager.getInstance().addCommand(command);
    }
	
	private static TStat buildStat(Map<String, String> params, Context context) {
		TStat stat = TStatPool.obtain();
		// A missing visitTime yields null here, which Long.parseLong rejects with a
		// NumberFormatException.
		long visitTime = Long.parseLong(getParam(params, "visitTime"));
		Date visitTimeDate = new Date(visitTime);
		stat.setVisitTime(dateFormat.format(visitTimeDate));
		// Leave time is the moment the record is built, not a value passed in by the caller.
		long leaveTime = System.currentTimeMillis();
		Date leaveTimeDate = new Date(leaveTime);
		stat.setLeaveTime(dateFormat.format(leaveTimeDate));
		stat.setMediaId(Hawk.get("e_phone_device_id", ""));
		stat.setVersionNo("2.9.1");
		stat.setUserSystem("Android");// android
		stat.setUserChannel(AppUtils.getUmengChannel(context));
		stat.setUserArea(UserSession.getRegionField(5));
		stat.setFromUrl("");
		stat.setCurrentUrl(getParam(params, "currentUrl"));
		stat.setToUrl("");// 目前为空
		stat.setUserId(UserSession.getUserId() + "");
		stat.setUserSesionid(UserSession.getUserToken());
		stat.setUserIp(IPUtils.getIP(context));
		stat.setActionType(getParam(params, "actionType"));// VIEW ACTION
		stat.setTriggerFlag("triggerFlag");// 目前不做区分, 直接传triggerFlag
		stat.setReportFlag(getParam(params, "reportFlag"));
		stat.setClientType("app");
		stat.setOptSys("Android");
		stat.setUserLang("cn");
		stat.setResolutionRatio(resolution);
		stat.setColumn1(UserSession.getMobileNumber());
		return stat;
    }

	private static String getParam(Map<String, String> map, String key) {
		String str = "";
		try {
			// The catch covers failures of map.get such as a null map; a missing key still returns
			// null, not the empty default.
			str = map.get(key);
		} catch (Exception e) {
		}
		return str;
	}

}
