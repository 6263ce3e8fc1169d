namespace java com.alrebex.pub.community.thrift

# Communities (estates) and their units and houses. TCommunity and TBuilding are first-commit
# classes (TCommunity is declared in existing/ for the services below); TUnit and THouse are
# written here and are also used by the first-commit TCommunityCompose.

include "existing/pub_community_existing.thrift"

/** A unit (entrance) of a building; RegionInfo.parseBean(TUnit) reads the ids and the name. */
struct TUnit {
  1: i32 unitId
  2: i32 buildingId
  3: i32 communityId
  4: string unitName
  5: i32 status
}

/** A house (room) of a unit; RegionInfo.parseBean(THouse) reads the ids, name and floor. */
struct THouse {
  1: i32 houseId
  2: i32 unitId
  3: i32 buildingId
  4: i32 communityId
  5: string houseName
  6: string floor
  7: i32 status
}

/** Communities of a region (city), one page; CommunityRequests.getCityEstates. */
service ICommunityServiceGetCityCommunities {
  list<pub_community_existing.TCommunity> getCityCommunities(1: i32 regionId, 2: i32 pageSize, 3: i32 currentPage)
}

/** One community's details; CommunityRequests.getEstateDetail. */
service ICommunityServiceGetCommunityDetail {
  pub_community_existing.TCommunity getCommunityDetail(1: i32 communityId)
}

/** Communities that offer house lease; CommunityRequests.getEstatesForLease. */
service ICommunityServiceGetCommunityListForLease {
  list<pub_community_existing.TCommunity> getCommunityListForLease()
}

/** Houses of one unit, one page; CommunityRequests.getUnitRooms. */
service ICommunityServiceGetCommunityUnitHouses {
  list<THouse> getCommunityUnitHouses(1: i32 communityId, 2: i32 unitId, 3: i32 pageSize, 4: i32 currentPage)
}
