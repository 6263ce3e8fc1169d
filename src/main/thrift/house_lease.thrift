// House rent: house resources, their leases, and the houses a user collects.
// One service per remote method, as the app's commands use them.
namespace java com.alrebex.house.lease.thrift

// THouseResource (generated Java in src/main/java)
include "existing/house_lease_existing.thrift"

// A picture of a house resource.
struct THouseImg {
  1: i64 imgId
  2: string imgUrl
}

// One page of house resources.
struct THouseResourceData {
  1: i32 totalCount
  2: i32 totalPage
  3: i32 pageSize
  4: i32 currPage
  5: list<house_lease_existing.THouseResource> dataList
}

// A house resource with its leases; houseLeaseList is a JSON array of lease records.
struct THouseLeaseInfo {
  1: house_lease_existing.THouseResource houseResource
  2: string houseLeaseList
}

// The lease information of the resources of one house.
struct TMultiHouseResource {
  1: i32 houseId
  2: list<THouseLeaseInfo> houseLeaseInfoList
}

service IHouseResourceServiceQueryPropertyConstants {
  // JSON text of the property constants
  string queryPropertyConstants()
}

service IHouseResourceServiceAddHouseResource {
  // returns the new resource's id
  i64 addHouseResource(1: house_lease_existing.THouseResource houseResource)
}

service IHouseResourceServiceUpdateHouseResource {
  bool updateHouseResource(1: house_lease_existing.THouseResource houseResource)
}

service IHouseResourceServiceQueryHouseResourceDetail {
  house_lease_existing.THouseResource queryHouseResourceDetail(1: i64 houseResourceId)
}

service IHouseResourceServiceDeleteHouseResource {
  bool deleteHouseResource(1: i64 houseResourceId)
}

service IHouseResourceServiceQueryMyMultiHouseResource {
  list<house_lease_existing.THouseResource> queryMyMultiHouseResource(1: i32 offset)
}

service IHouseResourceServiceQueryMyMultiHouseLeaseInfo {
  list<TMultiHouseResource> queryMyMultiHouseLeaseInfo(1: i32 offset)
}

service IHouseResourceServiceFindHouseResource {
  // condition: JSON text of the search condition
  THouseResourceData findHouseResource(1: string condition)
}

service IHouseLeaseServiceUpdateHouseLeaseStatus {
  // takes JSON text of the new lease status, returns JSON text of the outcome
  string updateHouseLeaseStatus(1: string houseLeaseStatus)
}

service IHouseLeaseServiceQueryHouseLeaseStatusLog {
  // takes JSON text of the lease status, returns JSON text of the status log
  string queryHouseLeaseStatusLog(1: string houseLeaseStatus)
}

service IHouseCollectServiceIsCollect {
  bool isCollect(1: i64 houseResourceId)
}

service IHouseCollectServiceCollectHouse {
  bool collectHouse(1: i64 houseResourceId, 2: bool isCollect)
}

service IHouseCollectServiceQueryMyCollectHouse {
  // condition: JSON text of the paging condition
  THouseResourceData queryMyCollectHouse(1: string condition)
}
