/*
 * Uploads each stored crash log to the app-log service and deletes the local copy once the service
 * accepts it. Every TAppLog gets the same user fields from the command's request params. The error
 * time comes from the log's file name and the content from the log text. Logs are sent one at a
 * time, each through its own ClientUtils call, and the method returns an empty string.
 */
package com.ht.htmanager.controller.operation;

import com.alrebex.pub.applog.thrift.IAppLogService;
import com.alrebex.pub.applog.thrift.TAppLog;
import com.ht.baselib.manager.CrashManager;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.utils.ClientUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃日志提交.
 */
public class CrashOperation implements Operation {

	@Override
	public Object doOperate(final Command command) throws Exception {
		Map<String, Object> params = command.getRequestParams();
		final String userId = (String) params.get("userId");
		final String mobile = (String) params.get("mobile");
		final String realName = (String) params.get("realName");
		final String resolutionRatio = (String) params.get("resolutionRatio");
		
		final CrashManager crashManager = CrashManager.getInstance();
		HashMap<String, String> logs = crashManager.getLog(command.getContext());
		// An exception from a call below leaves this loop, so any later logs stay stored and
		// unsent.
		for(String name:logs.keySet()){
			String[] nameSplit = name.split(" ");
			// 文件名 "日期 时-分-秒.log" 转为错误时间 "日期 时:分:秒"
			String mName = name;
			// Only a name with exactly one space is converted, e.g. a second part 10-20-30.log
			// becomes 10:20:30 while dashes in the first part are kept; other names are sent
			// unchanged.
			if(nameSplit.length == 2){
				mName = (nameSplit[0] + " " + nameSplit[1].replace("-", ":")).replace(".log", "");
			}
			
			LogUtils.v("--------------- >>> 崩溃日志文件名:" + name);
			final String mContent = logs.get(name);
			
			LogUtils.v("--------------- >>> 崩溃日志:" + mContent);
			
			final TAppLog appLog = new TAppLog();
			appLog.setUserId(userId);
			appLog.setUserTel(mobile);
			appLog.setUserMame(realName);
			appLog.setResolutionRatio(resolutionRatio);
			appLog.setErorTime(mName);
			appLog.setErrorContent(mContent);
			
			ClientUtils client = new ClientUtils(command.getContext());
			boolean result = client.invokeService(IAppLogService.Client.class,
					command.getUrl(), command.getServerVersion().toString(),
					new ClientUtils.Invoker<Boolean, IAppLogService.Client>() {
						@Override
						public Boolean perform(IAppLogService.Client client)
								throws Exception {
							return client.addAppLog(appLog);
						}
					});
			
			// A false result keeps the log file, so it is offered again the next time this
			// operation runs.
			if(result){
				crashManager.deleteLog(command.getContext(), name);
			}
		}
		
		return "";
	}
}
