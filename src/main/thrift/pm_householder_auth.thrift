namespace java com.alrebex.pm.householder.auth.thrift

# Owner (householder) and resident authentication (com.brirovo.owner.manager.OwnerServiceCommands).
# THouseholderVoice is a first-commit class. IHouseholderVoiceServiceReply lives in this
# namespace too.

/** A resident of a house; ResidentInfo.parseBean reads it. type: 1 owner, 2 family, 3 tenant. */
struct TResident {
  1: i32 residentId
  2: i32 householderId
  3: string name
  4: string mobilePhone
  5: string avatarUrl
  6: i32 type
  7: string verifyStatus
  8: string verifyTime
  9: i32 houseId
  10: i32 gender
}

/** The residents of the user's house, by kind (ResidentManageActivity via HouseAccountInfo). */
struct THouseAccount {
  1: list<TResident> householders
  2: list<TResident> familyMembers
  3: list<TResident> renters
}

/** The user's personal card: name, mobile and one map of strings per bound house. */
struct TPersonalCard {
  1: string name
  2: string mobilePhone
  3: list<map<string,string>> houseMessages
}

/** Whether the user has ever been authenticated successfully. */
service IHouseholderServicehasAlreadyAuthSuccessful {
  bool hasAlreadyAuthSuccessful()
}

/** The user's personal card. */
service IHouseholderServiceGetPersonalCard {
  TPersonalCard getPersonalCard()
}

/** Authenticates the user as the owner of a house by identity card number. */
service IResidentServiceAuthHouseAndHouseholderMsg {
  bool authHouseAndHouseholderMsg(1: string identityCardNumber, 2: i32 houseId)
}

/** Authenticates a resident of a house; type: 1 owner, 2 family, 3 tenant. */
service IResidentServiceAuthResident {
  bool authResident(1: i32 houseId, 2: string identityCardNumber, 3: string name, 4: string mobilePhone, 5: i32 type)
}

/** The residents of the user's house. */
service IHouseholderServiceGetHouseAccounts {
  THouseAccount getHouseAccounts()
}

/** Unbinds a resident from the owner's house. */
service IHouseholderServiceUnbindResident {
  bool unbindResident(1: i32 residentId)
}

/** The details of an authentication notice, as a map of strings. */
service IHouseholderServiceGetAuthNotificationDetail {
  map<string,string> getAuthNotificationDetail(1: i32 residentId)
}

/** Revokes a resident's binding to a house; json = {"residentId"}; answers JSON. */
service IResidentServiceRevokeResidentAuth {
  string revokeResidentAuth(1: string json)
}

/** Makes a resident binding the default one; json = {"residentId"}; answers JSON. */
service IResidentServiceUpdateDefaultResidentAuth {
  string updateDefaultResidentAuth(1: string json)
}

/** Replies to an owner's voice (complaint or suggestion). */
service IHouseholderVoiceServiceReply {
  bool reply(1: i32 voiceId, 2: string replyContent)
}
