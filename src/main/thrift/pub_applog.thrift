namespace java com.alrebex.pub.applog.thrift

# Crash log upload (com.ht.htmanager.controller.operation.CrashOperation). TAppLog is a
# first-commit class, declared in existing/.

include "existing/pub_applog_existing.thrift"

/** Stores one crash log; true when it was stored (the app then deletes its local copy). */
service IAppLogService {
  bool addAppLog(1: pub_applog_existing.TAppLog appLog)
}
