/*
 * Part of the backend stand-in: the app log service (the dev applog-api host,
 * DevDomains.API_HOST_APPLOG; pub_applog.thrift), which takes crash logs, and the statistics
 * service (the dev stat-api host, DevDomains.API_HOST_STAT; pub_stat.thrift), which takes batches
 * of usage records. What arrives is kept in the Store (appLogs, stats) and counted in the log.
 */
package standin.backend;

import com.alrebex.pub.applog.thrift.IAppLogService;
import com.alrebex.pub.stat.thrift.IStatServiceRegStat;

public final class LogEndpoints implements Endpoints {

    static final String APPLOG_HOST = "dev.applog-api.owner-dev.example";
    static final String STAT_HOST = "dev.stat-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(APPLOG_HOST, "/applog/addAppLog", new IAppLogService.Processor<>(appLog -> {
            if (appLog.getErrorContent() == null || appLog.getErrorContent().isEmpty()) {
                return false;
            }
            synchronized (store) {
                store.appLogs.add(appLog);
                System.out.println("backend stand-in: crash log " + store.appLogs.size() + " of user "
                        + appLog.getUserId() + " at " + appLog.getErorTime());
            }
            return true;
        }));
        server.thrift(STAT_HOST, "/stat/addStatList", new IStatServiceRegStat.Processor<>(stats -> {
            synchronized (store) {
                store.stats.addAll(stats);
                System.out.println("backend stand-in: " + stats.size() + " usage records, " + store.stats.size() + " in all");
            }
            return true;
        }));
    }
}
