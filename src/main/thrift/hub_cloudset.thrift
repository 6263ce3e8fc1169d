// Cloud settings: the per-community configuration template the app caches.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.hub.cloudset.thrift

// A cloud-set rule, listed by TQueryCloudSetRuleData (generated Java in src/main/java). The app
// reads none of its fields.
struct TRule {}

service ICloudSetServiceGetRuleTimeStamp {
  // time of the community's latest rule change; the app compares it with its cached one
  i64 getRuleTimeStamp(1: i32 communityId)
}

service ICloudSetServiceGetLatestTemplate {
  // JSON text of the community's latest template
  string getLatestTemplate(1: i32 communityId)
}
