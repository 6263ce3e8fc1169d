namespace java com.alrebex.pm.householderVoice.thrift

# Owner voices: complaints, praise and suggestions (com.brirovo.owner.manager.OwnerServiceCommands).

/**
 * One owner voice with its replies. complainantTime is in milliseconds. imgUrls holds the
 * uploaded images as the publish form sends them (one string, URLs separated by commas);
 * imgCount is their number. replies is a JSON array of {"replyType", "replyContent",
 * "replyTime"}, replyType 3 being the property's reply; replyCount is its length.
 * getMyVoicesByPage2 answers JSON whose list elements have these same field names.
 */
struct THouseholderVoiceInfoModel {
  1: i32 voiceId
  2: string seriesNumber
  3: i32 complainantId
  4: string complainantName
  5: string complainantTelephone
  6: i64 complainantTime
  7: i32 comunityId
  8: string comunityName
  9: string communityServicePhone
  10: i32 houseId
  11: i32 status
  12: i32 complainantType
  13: string complaintContent
  14: string imgUrls
  15: i32 imgCount
  16: i32 replyCount
  17: string replies
}

/** Publishes a voice; params = {"complainantType", "complaintContent", "imgUrls", "houseId"}. */
service IHouseholderVoiceService2AddHouseholderVoice {
  bool addHouseholderVoice2(1: map<string,string> params)
}

/** One voice with its replies. */
service IHouseholderVoiceService2GetVoiceDetailById2 {
  THouseholderVoiceInfoModel getVoiceDetailById2(1: i32 voiceId)
}

/**
 * The user's voices, one page, as JSON: an object whose list holds THouseholderVoiceInfoModel
 * fields (read with Gson into VoiceTqueryData). params = {"comunityId", "complainantType"}.
 */
service IHouseholderVoiceService2GetMyVoicesByPage2 {
  string getMyVoicesByPage2(1: map<string,string> params, 2: i32 page, 3: i32 pageSize)
}
