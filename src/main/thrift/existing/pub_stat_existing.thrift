namespace java com.alrebex.pub.stat.thrift

# Declarations only, never generated.
#
# The structs below already exist as first-commit Java classes under
# src/main/java/com/alrebex/pub/stat/thrift. They are declared here so that the IDL files in src/main/thrift
# can name them (service arguments, results and struct fields); the generated code then refers to
# the first-commit classes. build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so
# this file (in a subfolder, reached only through include) produces no Java. Field ids, types and
# names mirror each class's TField descriptors.

struct TStat {
  1: string mediaId
  2: string visitTime
  3: string leaveTime
  4: string versionNo
  5: string userSystem
  6: string userChannel
  7: string userArea
  8: string fromUrl
  9: string currentUrl
  10: string toUrl
  11: string userId
  12: string userSesionid
  13: string userIp
  14: string actionType
  15: string triggerFlag
  16: string reportFlag
  17: string clientType
  18: string optSys
  19: string userLang
  20: string resolutionRatio
  21: string column1
  22: string column2
  23: string column3
  24: string column4
  25: string column5
}

