// The user's inbox messages, by message type.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.hub.message.thrift

// One inbox message; content is JSON text whose shape depends on typeCode, time is epoch
// milliseconds, isRead is 1 for read and 0 for unread.
struct TMessage {
  1: i32 messageId
  2: i32 typeCode
  3: string content
  4: i64 sendUserId
  5: i64 recUserId
  6: i64 time
  7: i32 isRead
}

// A message type of a community. The app reads none of its fields.
struct TMessageType {}

service IMessageServiceGetMessagesByType {
  // type: one or more message type codes, comma-separated text such as "3,21,31"
  list<TMessage> getMessagesByType(1: string type, 2: i32 pageSize, 3: i32 pageIndex)
}

service IMessageServiceUpdateMessageStatus {
  bool updateMessageStatus(1: string messageTypeId, 2: list<i32> messageIds)
}

service IMessageServiceClearMessage {
  // type: as in getMessagesByType
  bool clearMessage(1: string type)
}

service IMessageServiceGetMessageTypesByCommunityId {
  list<TMessageType> getMessageTypesByCommunityId(1: i32 communityId)
}
