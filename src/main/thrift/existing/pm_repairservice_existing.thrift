namespace java com.alrebex.pm.repairservice.thrift

# Declarations only, never generated.
#
# The structs below already exist as first-commit Java classes under
# src/main/java/com/alrebex/pm/repairservice/thrift. They are declared here so that the IDL files in src/main/thrift
# can name them (service arguments, results and struct fields); the generated code then refers to
# the first-commit classes. build/thrift.sh generates only src/main/thrift/*.thrift, without -r, so
# this file (in a subfolder, reached only through include) produces no Java. Field ids, types and
# names mirror each class's TField descriptors.

struct TRepairServiceCategory {
  1: i32 categoryId
  2: string serialNumber
  3: string name
  4: i32 parentCategoryId
  5: i32 hasPrice
  6: i32 guaranteeMonths
  7: i32 price
  8: string priceUnit
  9: i32 isEnable
  10: string categoryDescription
  11: string parentCategoryName
  12: string picUrl
  13: i32 sortOrder
  14: string sortOrderStr
  15: i32 communityId
}

struct TRepairService {
  1: i64 repairServiceId
  2: string serialNumber
  3: i64 userId
  4: i32 communityId
  5: i32 buildingId
  6: i32 buildingUnitId
  7: i32 houseId
  8: i64 createTime
  9: i32 repairServiceType
  10: TRepairServiceCategory repairServiceCategory
  11: i32 status
  12: i64 employeeId
  13: string address
  14: i64 reservationTime
  15: string contactPerson
  16: string contactPhoneNumber
  17: string repairServiceDescription
  18: i32 repairCategoryId
  19: i32 hasFeedback
  20: string userDescription
  21: i32 isImmediate
  22: string userPersonName
  23: string communityName
  24: string employeePersonName
  25: string provinceName
  26: string cityName
  27: string buildingName
  28: string buildingUnitName
  29: string houseName
  30: i32 floor
  31: i32 repairSource
}

struct TRepairServiceCategoryLevel2 {
  1: i32 categoryId
  2: string serialNumber
  3: string name
  4: i32 parentCategoryId
  5: i32 hasPrice
  6: i32 guaranteeMonths
  7: i32 price
  8: string priceUnit
  9: i32 isEnable
  10: string categoryDescription
  11: string parentCategoryName
  12: string picUrl
  13: i32 sortOrder
  14: string sortOrderStr
  15: i32 communityId
  16: i32 repairServiceCategoryGroupId
}

struct TPubAreaRepair {
  1: i32 id
  2: string seriesNumber
  3: string teller
  4: string tellerPhone
  5: i32 comunityId
  6: i32 houseId
  7: string address
  8: i32 repairStatus
  9: string currentProcessorName
  10: string categoryName
  11: string reportTitle
  12: string repairContent
  13: i64 reportTime
  14: i64 acceptTime
  15: i64 finishTime
  16: string imgUrls
  17: list<map<string,string>> logList
  18: i64 currentProcessorId
  19: string reportLocation
  20: string communityName
  21: string provinceName
  22: string cityName
  23: i64 closeTime
  24: string servicePhone
}

