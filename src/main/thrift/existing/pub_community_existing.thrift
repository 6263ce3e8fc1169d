namespace java com.alrebex.pub.community.thrift

# Declarations only, never generated.
#
# The structs below already exist as first-commit Java classes under
# src/main/java/com/alrebex/pub/community/thrift. They are declared here so that the IDL files in src/main/thrift
# can name them (service arguments, results and struct fields); the generated code then refers to
# the first-commit classes. build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so
# this file (in a subfolder, reached only through include) produces no Java. Field ids, types and
# names mirror each class's TField descriptors.

struct TCommunity {
  1: i32 communityId
  2: i32 regionId
  3: string regionText
  4: string communityAddress
  5: double communityLongitude
  6: double communityLatitude
  7: string communityName
  8: string communityIntroduce
  9: string servicePhone
  10: string companyName
  11: string province
  12: string city
  13: string securityPhone
  14: string responsibleName
  15: string responsiblePhone
  16: string pubAreaRepairPhone
  17: string freeRepairPhone
  18: string paidRepairPhone
  19: string undergroundInfo
  20: string busInfo
  21: string businessDistrict
  22: string district
  23: string street
  24: string cityName
  25: string cityArea
}

