namespace java com.alrebex.pub.stat.thrift

# Usage statistics upload (com.brirovo.owner.manager.StatReporter). TStat is a first-commit
# class, declared in existing/.

include "existing/pub_stat_existing.thrift"

/** Stores a batch of statistics records; true when they were stored. */
service IStatServiceRegStat {
  bool addStatList(1: list<pub_stat_existing.TStat> stats)
}
