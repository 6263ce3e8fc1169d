namespace java com.alrebex.pm.broadcast.thrift

# Estate broadcasts (notices) (com.brirovo.owner.manager.OwnerServiceCommands). TBroadcastLog is
# a first-commit class.

/**
 * A broadcast, also used as the query condition (communityId, isDelete, broadcastType).
 * broadcastType: 1 notice, 2 reminder, 3 event. announceTime is in milliseconds.
 */
struct TBroadcast {
  1: i32 broadcastId
  2: i32 communityId
  3: string title
  4: string broadcastAbstract
  5: string content
  6: string header
  7: i32 broadcastType
  8: i64 announceTime
  9: i32 status
  10: i32 isDelete
  11: i64 createTime
  12: string publisherName
}

/** One page of broadcasts. */
struct TBroadcastQueryData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<TBroadcast> dataList
}

/** Broadcasts matching the condition, one page (VillageBroadcastListActivity). */
service IBroadcastServiceQueryBroadcasts {
  TBroadcastQueryData queryBroadcasts(1: TBroadcast queryData, 2: i32 start, 3: i32 pageSize)
}

/** Broadcasts matching the condition as a plain list (the home page shows the first). */
service IBroadcastServiceFindBroadcasts {
  list<TBroadcast> findBroadcasts(1: TBroadcast broadcast, 2: i32 start, 3: i32 pageSize)
}
