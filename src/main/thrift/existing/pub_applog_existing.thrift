namespace java com.alrebex.pub.applog.thrift

# Declarations only, never generated.
#
# The structs below already exist as first-commit Java classes under
# src/main/java/com/alrebex/pub/applog/thrift. They are declared here so that the IDL files in src/main/thrift
# can name them (service arguments, results and struct fields); the generated code then refers to
# the first-commit classes. build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so
# this file (in a subfolder, reached only through include) produces no Java. Field ids, types and
# names mirror each class's TField descriptors.

struct TAppLog {
  1: string securityVersion
  2: string clientId
  3: string clientType
  4: string clientOs
  5: string clientOsVersion
  6: string clientChannel
  7: string clientHardward
  8: string clientVersionName
  9: string clientVersionCode
  10: string requestTime
  11: string userId
  12: string userTel
  13: string userMame
  14: string resolutionRatio
  15: string erorTime
  16: string errorContent
  17: string column1
  18: string column2
  19: string column3
  20: string column4
  21: string column5
}

