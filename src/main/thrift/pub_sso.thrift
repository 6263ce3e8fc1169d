namespace java com.alrebex.pub.sso.thrift

# Single sign-on. TUserInfo is what login and register return (LoginRegisterActivity hands it to
# UserInfo.parseBean). No first-commit file names an sso service: the three services below are for
# the missing AccountManager (registerByPhone, loginByUserInfo, logoutUser), whose URLs in
# GlobalURL are /sso/registerByPhoneWithUserInfo, /sso/loginWithUserInfo and /sso/logout. Their
# params are the maps LoginRegisterActivity builds (register: loginName, password, countryCode,
# verifyCode, communityId; login: loginName, password).

/** A user as login and register return it, with the session token. */
struct TUserInfo {
  1: i64 userId
  2: string loginName
  3: string mobile
  4: string token
  5: string nickName
  6: string realName
  7: string avatarUrl
  /** 1 male, 2 female, 0 unknown */
  8: i32 sex
  9: i32 lastCommunityId
  10: string registerId
  11: i64 createTime
}

service ISsoServiceRegisterByPhoneWithUserInfo {
  TUserInfo registerByPhoneWithUserInfo(1: map<string,string> params)
}

service ISsoServiceLoginWithUserInfo {
  TUserInfo loginWithUserInfo(1: map<string,string> params)
}

/** params: userLoginToken, the token of the session to close (SettingActivity.logout builds it). */
service ISsoServiceLogout {
  bool logout(1: map<string,string> params)
}
