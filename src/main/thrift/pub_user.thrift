namespace java com.alrebex.pub.user.thrift

# User accounts. One service per method, as the app's command layer uses them
# (com.brirovo.owner.manager.UserServiceCommands). Methods that take a "json" argument are sent a
# JSON object built from a parameter map; the String they return is the server's JSON reply.

/** The logged-in user's basic data; UserSession.updateLoginUser hands it to UserInfo.parseBean. */
struct TUser {
  1: i64 userId
  2: string loginName
  3: string mobile
  4: string nickName
  5: string realName
  6: string avatarUrl
  /** 1 male, 2 female, 0 unknown (MyInformationActivity) */
  7: i32 sex
  8: string email
  9: string birthday
  10: i32 lastCommunityId
  11: string registerId
  12: i32 status
  13: i64 createTime
  14: i64 lastLoginTime
}

/** Whether a login name (mobile) is already registered. */
service IUserServiceExistLoginName {
  bool existLoginName(1: string loginName)
}

/** Records the community the user visited last. */
service IUserServiceUpdateLastCommunityId {
  bool updateLastCommunityId(1: i32 communityId)
}

/** Changes the password of the logged-in user: the old one first, then the new one. */
service IUserServiceResetPassword {
  bool resetPassword(1: string oldPassword, 2: string newPassword)
}

/** Resets a password with an SMS code sent to the mobile. */
service IUserServiceResetPasswordByMobile {
  bool resetPasswordByMobile(1: string mobile, 2: string smsCode, 3: string newPassword)
}

/** Changes one item of the user's information; type says which item, value is its new text. */
service IUserServiceModifyInfo {
  bool modifyInfo(1: string userId, 2: i32 type, 3: string value)
}

/** Whether the account of a mobile has a login password set. */
service IUserServiceExistPasswordByMobile {
  bool existPasswordByMobile(1: string mobile)
}

/** Stores the push registration id of this device. */
service IUserServiceUpdateRegisterId {
  bool updateRegisterId(1: string registerId)
}

/** The logged-in user's basic data. */
service IUserServiceGetUserInfo {
  TUser getUserInfo()
}

/** The logged-in user's details, as JSON. */
service IUserServiceGetUserDetail {
  string getUserDetail()
}

/** Another user's details, as JSON; json = {"userId": ...}. */
service IUserServiceGetUserDetailByUserId {
  string getUserDetailByUserId(1: string json)
}

/** Adds an identity; json = {"identityId", "pictures", "idenDesc"}. */
service IUserServiceAddUserIdentity {
  string addUserIdentity(1: string json)
}

/** One identity's details; json = {"id"}. */
service IUserServiceGetUserIdentityDetail {
  string getUserIdentityDetail(1: string json)
}

/** Updates an identity; json = {"id", "pictures", "idenDesc"}. */
service IUserServiceUpdateUserIdentity {
  string updateUserIdentity(1: string json)
}

/** Gives up an identity; json = {"id", "idenDesc"}. */
service IUserServiceUserIdentityGiveup {
  string userIdentityGiveup(1: string json)
}

/** The labels (interests) a user can pick; json = {}. */
service IUserServiceGetUserLabelList {
  string getUserLabelList(1: string json)
}

/** Sets the user's labels; json = {"ids"}. */
service IUserServiceAddUserLabel {
  string addUserLabel(1: string json)
}

/** Shows or hides an identity; json = {"id", "isShow"}. */
service IUserServiceUpdateUserIdentityShowStatus {
  string updateUserIdentityShowStatus(1: string json)
}
