// The neighbourhood social tab: posts, comments, praises, activities and their applicants,
// labels, the user's social messages.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.social.thrift

// A post. imageUrl holds the image addresses joined by "#_#"; times are epoch milliseconds.
struct TPost {
  1: i32 id
  2: i64 userId
  3: string nickName
  4: string avatarUrl
  5: i32 isAdmin
  6: i64 activityStartTime
  7: i32 status
  8: i32 labelId
  9: string labelName
  10: i32 browse
  11: string imageUrl
  12: string content
  13: i32 praiseCount
  14: i32 commentCount
  15: i64 createTime
  16: i32 labelType
  17: i32 communityId
  18: i32 activityCount
  19: bool myActivity
  20: bool myPraise
  21: i64 serverTime
  22: i32 topType
  23: i32 hasRule
}

// A comment on a post; pid is the comment replied to and toNickName its author.
struct TComment {
  1: i32 id
  2: i32 postId
  3: i32 pid
  4: i64 userId
  5: string nickName
  6: string avatarUrl
  7: string toNickName
  8: string content
  9: i64 createTime
}

// A user who praised a post.
struct TPraise {
  1: i64 userId
  2: string nickName
  3: string avatarUrl
}

// A user who applied for an activity.
struct TActivityApply {
  1: i64 userId
  2: string nickName
  3: string avatarUrl
}

// A reason to give when reporting or deleting a post.
struct TReason {
  1: i32 id
  2: string content
}

// A label that posts are filed under.
struct TLabel {
  1: i32 id
  2: string name
  3: i32 type
}

// A social message to the user (a comment, reply or praise on a post).
struct TMessageBox {
  1: i32 id
  2: i64 userId
  3: i64 toUserId
  4: i32 postId
  5: i32 type
  6: string nickName
  7: string avatarUrl
  8: string content
  9: string postContent
  10: string postImageUrl
  11: i64 createTime
  12: i32 status
}

service ISocialServiceAddPost {
  // returns the new post's id
  i32 addPost(1: TPost post)
}

service ISocialServiceDeletePost {
  bool deletePost(1: i32 postId, 2: string reason)
}

service ISocialServiceAddPostInform {
  bool addPostInform(1: i32 postId, 2: string reason)
}

service ISocialServiceGetReasonList {
  list<TReason> getReasonList()
}

service ISocialServiceGetLabelList {
  list<TLabel> getLabelList(1: i32 communityId)
}

service ISocialServiceAddComment {
  // returns the new comment's id
  i32 addComment(1: TComment comment)
}

service ISocialServiceDeleteComment {
  bool deleteComment(1: i32 commentId)
}

service ISocialServiceGetCommentList {
  list<TComment> getCommentList(1: i32 postId, 2: i32 page, 3: i32 pageSize)
}

service ISocialServiceAddPraise {
  bool addPraise(1: i32 postId, 2: i64 userId)
}

service ISocialServiceCancelPraise {
  bool cancelPraise(1: i32 postId)
}

service ISocialServiceGetPraiseList {
  list<TPraise> getPraiseList(1: i32 postId, 2: i32 page, 3: i32 pageSize)
}

service ISocialServiceAddActivityApply {
  bool addActivityApply(1: i32 activityId)
}

service ISocialServiceCancelActivityApply {
  bool cancelActivityApply(1: i32 activityId)
}

service ISocialServiceGetActivityApplyList {
  list<TActivityApply> getActivityApplyList(1: i32 activityId, 2: i32 page, 3: i32 pageSize)
}

service IActivityServiceGetActivityById {
  // the activity's fields by name, as text
  map<string, string> getActivityById(1: i32 activityId)
}

service ISocialServiceGetNewMsgCount {
  i32 getNewMsgCount()
}

service ISocialServiceGetMessageList {
  list<TMessageBox> getMessageList()
}

service ISocialServiceAddSocialBlacklist {
  string addSocialBlacklist(1: i64 userId)
}

service IKeywordServiceCheckKeyword {
  // takes JSON text {"text": ...}, returns JSON text of the outcome
  string checkKeyword(1: string content)
}
